/*
 * JPA entity holding one invoice observation text, referenced from fiscal models, order
 * observations and billing options.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An observation printed on invoices.
 */
@Entity
public class ObsFaturamento {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Sized to 5000 characters, the same length used by the per-order observation rows.
     */
    @Column(length = 5000)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
