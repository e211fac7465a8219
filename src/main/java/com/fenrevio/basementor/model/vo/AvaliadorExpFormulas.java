/*
 * Persists one formula of an AvaliadorExpressoes: an application condition and a formula, both
 * stored as text, an active flag as Short, and an update timestamp.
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
 * A formula of the price rules.
 */
@Entity
public class AvaliadorExpFormulas {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private String condAplicacao;
    private String formula;
    private Short ativo;
    @ManyToOne
    private AvaliadorExpressoes avaliadorExpressoes;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }
}
