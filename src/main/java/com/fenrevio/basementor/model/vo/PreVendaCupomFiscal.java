/*
 * Maps a pre-sale with its number, company, customer, agreement, price type and money totals, plus
 * its items and the orders that refer to it. The items are owned through cascade, so persisting,
 * merging or removing the pre-sale does the same to every item in itensPreVenda; the orders and
 * the coupon are only read here, their links being held on the other side. No total is computed in
 * this class: valorTotal, valorAcrescimo and valorDesconto are stored as given.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A pre-sale that the fiscal-coupon till turns into a coupon; realizado 0 while it is open.
 */
@Entity
public class PreVendaCupomFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    private Long nrPreVenda;
    /**
     * New instances start at 0; when a row is loaded, JPA field access overwrites this with the
     * stored column value.
     */
    private Short realizado = 0;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Pessoa pessoa;
    @ManyToOne
    private ConvenioCupomFiscal convenioCupomFiscal;
    /**
     * Inverse side: the foreign key lives in CupomFiscal's preVendaCupomFiscal field, so linking a
     * coupon means setting that field, and there is no setter here.
     */
    @OneToOne(mappedBy = "preVendaCupomFiscal")
    private CupomFiscal cupomFiscal;
    /**
     * cpfCnpjCliente and nomeCliente have getters only, so within this class they are filled
     * solely when a row is loaded.
     */
    private String cpfCnpjCliente;
    private String nomeCliente;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
    private Short tipoPreco;
    private Double valorAcrescimo;
    private Double valorDesconto;
    private Double valorTotal;
    /**
     * Each item's own preVendaCupomFiscal field holds the foreign key; an item added to this list
     * without that field set is saved unlinked.
     */
    @OneToMany(mappedBy = "preVendaCupomFiscal", cascade = CascadeType.ALL)
    private List<ItemPreVendaCupomFiscal> itensPreVenda = new ArrayList<>();
    /**
     * No cascade: each PedidoComercio must be persisted on its own, and the link is set through
     * its preVendaCupomFiscal field.
     */
    @OneToMany(mappedBy = "preVendaCupomFiscal")
    private List<PedidoComercio> pedido = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Long getNrPreVenda() {
        return nrPreVenda;
    }

    public void setNrPreVenda(Long nrPreVenda) {
        this.nrPreVenda = nrPreVenda;
    }

    public Short getRealizado() {
        return realizado;
    }

    public void setRealizado(Short realizado) {
        this.realizado = realizado;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public ConvenioCupomFiscal getConvenioCupomFiscal() {
        return convenioCupomFiscal;
    }

    public void setConvenioCupomFiscal(ConvenioCupomFiscal convenioCupomFiscal) {
        this.convenioCupomFiscal = convenioCupomFiscal;
    }

    public CupomFiscal getCupomFiscal() {
        return cupomFiscal;
    }

    public String getCpfCnpjCliente() {
        return cpfCnpjCliente;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public void setTipoPreco(Short tipoPreco) {
        this.tipoPreco = tipoPreco;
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

    public List<ItemPreVendaCupomFiscal> getItensPreVenda() {
        return itensPreVenda;
    }

    /**
     * Replaces the whole list; items dropped from it stay in the database, since no orphanRemoval
     * is declared.
     */
    public void setItensPreVenda(List<ItemPreVendaCupomFiscal> itensPreVenda) {
        this.itensPreVenda = itensPreVenda;
    }

    public List<PedidoComercio> getPedido() {
        return pedido;
    }
}
