/*
 * JPA entity linking a UnidadeFatCliente, a released amount and a Short used marker to many Pedido
 * records through a join table.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

/**
 * A release given in advance to a client's billing unit for orders up to a value.
 */
@Entity
public class LiberacaoPedido {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private UnidadeFatCliente unidadeFatCliente;
    private Double valorLiberado;
    private Short liberacaoUtilizada;
    /**
     * Owning side of the many-to-many, so join table rows follow this list; nothing here compares
     * the orders' totals with valorLiberado.
     */
    @ManyToMany
    private List<Pedido> pedido = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public void setLiberacaoUtilizada(Short liberacaoUtilizada) {
        this.liberacaoUtilizada = liberacaoUtilizada;
    }

    public List<Pedido> getPedido() {
        return pedido;
    }

    /**
     * Replaces the list reference; on flush the join rows are rewritten from the new list.
     */
    public void setPedido(List<Pedido> pedido) {
        this.pedido = pedido;
    }
}
