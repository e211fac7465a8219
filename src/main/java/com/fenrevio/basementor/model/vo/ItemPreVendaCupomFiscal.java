/*
 * JPA entity for one line of a PreVendaCupomFiscal: product, user, representative and a
 * TributacaoItemProduto link, with quantity, unit value, surcharge, discount, total and a
 * wholesale discount percentage. Each method reads or writes a single field, so no total is
 * computed here.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ItemPreVendaCupomFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Owning side of the link to the pre-sale; its setter leaves any collection on the parent
     * untouched.
     */
    @ManyToOne
    private PreVendaCupomFiscal preVendaCupomFiscal;
    @ManyToOne
    private Produto produto;
    @ManyToOne
    private Usuario usuario;
    @ManyToOne
    private Representante representante;
    /**
     * Set through setTributacaoItemProduto; this class has no getter for it.
     */
    @ManyToOne
    private TributacaoItemProduto tributacaoItemProduto;
    /**
     * The amounts are independent: if a line of 2 units at 5.0 with 1.0 discount should total 2 ×
     * 5.0 − 1.0 = 9.0, the caller must compute and set that.
     */
    private Double quantidade;
    private Double valorUnitario;
    private Double valorAcrescimo;
    private Double valorDesconto;
    private Double valorTotal;
    /**
     * Setting this percentage changes neither valorDesconto nor valorTotal; it is stored alone and
     * has no getter here.
     */
    private Double percentualDescontoAtacado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setPreVendaCupomFiscal(PreVendaCupomFiscal preVendaCupomFiscal) {
        this.preVendaCupomFiscal = preVendaCupomFiscal;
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

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public void setTributacaoItemProduto(TributacaoItemProduto tributacaoItemProduto) {
        this.tributacaoItemProduto = tributacaoItemProduto;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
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

    public void setValorAcrescimo(Double valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public void setPercentualDescontoAtacado(Double percentualDescontoAtacado) {
        this.percentualDescontoAtacado = percentualDescontoAtacado;
    }
}
