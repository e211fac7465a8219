/*
 * JPA entity for a unit of measure, keyed for display by its sigla, with a generated id and a
 * timestamp that none of the shown methods set.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A unit of measure.
 */
@Entity
public class UnidadeMedida {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * No uniqueness is declared, so two units may share a sigla unless the database itself forbids
     * it.
     */
    private String sigla;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }
}
