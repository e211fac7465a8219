/*
 * JPA entity pairing one GrupoUsuariosMobile with one Nodo and a Short liberar flag, with no
 * accessors.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class NodoGrupoMobile {

    @Id
    @GeneratedValue
    private Long identificador;
    private Short liberar;
    @ManyToOne
    private GrupoUsuariosMobile grupoUsuariosMobile;
    @ManyToOne
    private Nodo nodoMobile;
}
