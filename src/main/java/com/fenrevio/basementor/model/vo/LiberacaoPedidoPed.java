/*
 * JPA entity holding one release result: a Short flag, the moment it was set, and the finding rows
 * it owns through a foreign key column in their table.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The release check of an order: released or not, and why.
 */
@Entity
public class LiberacaoPedidoPed {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * No range is checked here; the setter stores whatever Short the caller passes, including
     * null.
     */
    private Short liberado;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLiberacao;
    /**
     * One-way one-to-many: the join column lives in the item table, and CascadeType.ALL persists,
     * merges and removes the items with this row; setItens swaps the list reference, so the
     * caller's list becomes the managed one.
     */
    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "liberacaoPedidoPed_identificador")
    private List<LiberacaoPedidoPedItem> itens = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Short getLiberado() {
        return liberado;
    }

    public void setLiberado(Short liberado) {
        this.liberado = liberado;
    }

    public Date getDataLiberacao() {
        return dataLiberacao;
    }

    public void setDataLiberacao(Date dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public List<LiberacaoPedidoPedItem> getItens() {
        return itens;
    }

    public void setItens(List<LiberacaoPedidoPedItem> itens) {
        this.itens = itens;
    }
}
