/*
 * Persists one token entry of an AvaliadorExpTabExp, with class names for both sides and a
 * reflection flag stored as Short.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class AvaliadorExpTabExpValor {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String token;
    private String clazz;
    private String chaveMobile;
    private String clazzMobile;
    private Short usarReflection;
    @ManyToOne
    private AvaliadorExpTabExp avaliadorExpTabExp;
}
