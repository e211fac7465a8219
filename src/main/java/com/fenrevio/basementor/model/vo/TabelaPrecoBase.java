/*
 * Persists a described price table for one Empresa, with a validity period and an update
 * timestamp. Per-product, per-state and per-person rows reference it.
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
public class TabelaPrecoBase {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    /**
     * Stored with the time of day, not just the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicial;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinal;
    @ManyToOne
    private Empresa empresa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
