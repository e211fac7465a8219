/*
 * Persists a freight type with a description, a freight percentage, an update timestamp, and the
 * ObsFaturamento entries linked to it through a join table.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A freight type, with the observations it prints on the invoice.
 */
@Entity
public class TipoFrete {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    /**
     * Many-to-many with no mappedBy, so this side owns the default join table. Replacing the list
     * through setObservacoes rewrites those links at the next flush.
     */
    @ManyToMany
    private List<ObsFaturamento> observacoes = new ArrayList<>();
    /**
     * Boxed, so null means no percentage has been stored, which differs from zero.
     */
    private Double percFrete;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<ObsFaturamento> getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(List<ObsFaturamento> observacoes) {
        this.observacoes = observacoes;
    }
}
