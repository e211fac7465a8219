/*
 * Persists a named constant or variable of an AvaliadorExpressoes: a type code and numeric value,
 * plus class and field names with their descriptions, all stored as plain strings.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class AvaliadorExpConstVar {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    private Short tipo;
    private Double valor;
    private String clazz;
    private String descClazz;
    private String field;
    private String descField;
    @ManyToOne
    private AvaliadorExpressoes avaliadorExpressoes;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
