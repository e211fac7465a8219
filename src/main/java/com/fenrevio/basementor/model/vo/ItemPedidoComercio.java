/*
 * JPA entity for one line of a PedidoComercio: product, the user and representative linked to it,
 * a cancellation marker, and quantity, unit value, surcharge, discount and total.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ItemPedidoComercio {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Owning side of the link to the order; setPedidoComercio sets only this reference, and there
     * is no getter for it.
     */
    @ManyToOne
    private PedidoComercio pedidoComercio;
    @ManyToOne
    private Produto produto;
    /**
     * usuario and representante have getters but no setters, so code using this class can read
     * them but cannot assign them.
     */
    @ManyToOne
    private Usuario usuario;
    @ManyToOne
    private Representante representante;
    /**
     * Short marker stored as given; nothing in this class leaves a cancelled line out of any
     * total.
     */
    private Short itemCancelado;
    private Double quantidadeTotal;
    private Double valorUnitario;
    /**
     * valorAcrescimo and valorDesconto have no setters and valorTotal is not derived from them, so
     * a caller setting the total must apply surcharge and discount itself.
     */
    private Double valorAcrescimo;
    private Double valorDesconto;
    private Double valorTotal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setPedidoComercio(PedidoComercio pedidoComercio) {
        this.pedidoComercio = pedidoComercio;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public Short getItemCancelado() {
        return itemCancelado;
    }

    public void setItemCancelado(Short itemCancelado) {
        this.itemCancelado = itemCancelado;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public Double getValorAcrescimo() {
        return valorAcrescimo;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }
}
