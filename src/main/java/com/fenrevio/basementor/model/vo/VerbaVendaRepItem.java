/*
 * JPA entity for a Double valor owed to one Representante; many rows per representative are
 * allowed. It declares no accessors.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class VerbaVendaRepItem {

    @Id
    @GeneratedValue
    private Long identificador;
    private Double valor;
    @ManyToOne
    private Representante representante;
}
