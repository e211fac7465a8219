/*
 * Maps a rental contract as a JPA entity with an Empresa, a Cliente, a contract number, validity
 * dates, a note, a total value and closing and update timestamps. Only the id and numeroContrato
 * have getters.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A rental contract.
 */
@Entity
public class ContratoLocacao {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Cliente cliente;
    private Long numeroContrato;
    /**
     * The validity bounds use TemporalType.DATE and keep only the day, while the closing timestamp
     * also keeps the time of day.
     */
    @Temporal(TemporalType.DATE)
    private Date dataInicialVigencia;
    @Temporal(TemporalType.DATE)
    private Date dataFinalVigencia;
    private String observacao;
    private Double valorTotalContrato;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataHoraFechamento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Long getNumeroContrato() {
        return numeroContrato;
    }
}
