/*
 * Places one UnidadeFatCliente on a RotaClientes at position nrSequencial with a note; nothing
 * here keeps positions unique or gapless within a route.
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
public class RotaClientesItem {

    @Id
    @GeneratedValue
    private Long identificador;
    private Integer nrSequencial;
    private String observacao;
    @ManyToOne
    private UnidadeFatCliente unidadeFatCliente;
    @ManyToOne
    private RotaClientes rotaClientes;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
