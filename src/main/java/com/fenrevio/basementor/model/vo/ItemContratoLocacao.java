/*
 * Record pointing to a ContratoLocacao through a many-to-one link without cascade, so the contract
 * must already be saved.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An item of a rental contract.
 */
@Entity
public class ItemContratoLocacao {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ContratoLocacao contratoLocacao;

    public Long getIdentificador() {
        return identificador;
    }

    public ContratoLocacao getContratoLocacao() {
        return contratoLocacao;
    }

    public void setContratoLocacao(ContratoLocacao contratoLocacao) {
        this.contratoLocacao = contratoLocacao;
    }
}
