/*
 * JPA entity that pairs a Produto with a TributacaoItem, each through its own many-to-one join, so
 * one taxation item can hold many product rows.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The taxation of a product under a company's taxation item.
 */
@Entity
public class TributacaoItemProduto {

    /**
     * Generated by the provider on save, so it is null on a new instance until it is persisted.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Produto produto;
    @ManyToOne
    private TributacaoItem tributacaoItem;

    public Long getIdentificador() {
        return identificador;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public TributacaoItem getTributacaoItem() {
        return tributacaoItem;
    }

    public void setTributacaoItem(TributacaoItem tributacaoItem) {
        this.tributacaoItem = tributacaoItem;
    }
}
