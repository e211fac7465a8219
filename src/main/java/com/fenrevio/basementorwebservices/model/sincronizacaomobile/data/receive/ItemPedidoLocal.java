/*
 * Holds one order line as the mobile app sends it: the product id, quantity and prices, commission
 * and bonus percentages, ids that point to price evaluators, and a nested list of grade entries.
 * It holds data only; no total is computed and no field is checked against another.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import java.util.List;

/**
 * An item of an order made on the mobile app, with its grades.
 */
public class ItemPedidoLocal {

    /**
     * Integer rather than Long, so the largest product id it can carry is 2147483647.
     */
    private Integer produto;
    private Integer nrItemCliente;
    private String observacao;
    /**
     * valorTotal is stored as sent; nothing here derives it from quantidadeTotal times
     * valorUnitario, so a reader that needs the product must compute it, for example 3.0 × 12.5 =
     * 37.5.
     */
    private Double quantidadeTotal;
    private Double valorUnitario;
    private Double valorTotal;
    /**
     * Minimum, maximum and suggested prices are carried side by side; no code here keeps
     * valorUnitario between valorMinimo and valorMaximo.
     */
    private Double valorMinimo;
    private Double valorMaximo;
    private Double valorSugerido;
    private Double vrCusto;
    /**
     * Percentages as boxed Double; null differs from 0.0 and must be checked before any
     * arithmetic.
     */
    private Double percComissao;
    private Double percBonusRep;
    private Short tipoTabPreco;
    private Long idAvaliadorPrecos;
    private Long idAvaliadorPrecosComissao;
    /**
     * Null until set; setGradesItem stores the caller's list itself, so changes made to it
     * afterwards show through getGradesItem.
     */
    private List<GradeItemPedidoLocal> gradesItem;

    public Integer getProduto() {
        return produto;
    }

    public void setProduto(Integer produto) {
        this.produto = produto;
    }

    public Integer getNrItemCliente() {
        return nrItemCliente;
    }

    public void setNrItemCliente(Integer nrItemCliente) {
        this.nrItemCliente = nrItemCliente;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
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

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(Double valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public Double getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(Double valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public Double getValorSugerido() {
        return valorSugerido;
    }

    public void setValorSugerido(Double valorSugerido) {
        this.valorSugerido = valorSugerido;
    }

    public Double getVrCusto() {
        return vrCusto;
    }

    public void setVrCusto(Double vrCusto) {
        this.vrCusto = vrCusto;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }

    public Double getPercBonusRep() {
        return percBonusRep;
    }

    public void setPercBonusRep(Double percBonusRep) {
        this.percBonusRep = percBonusRep;
    }

    public Short getTipoTabPreco() {
        return tipoTabPreco;
    }

    public void setTipoTabPreco(Short tipoTabPreco) {
        this.tipoTabPreco = tipoTabPreco;
    }

    public Long getIdAvaliadorPrecos() {
        return idAvaliadorPrecos;
    }

    public void setIdAvaliadorPrecos(Long idAvaliadorPrecos) {
        this.idAvaliadorPrecos = idAvaliadorPrecos;
    }

    public Long getIdAvaliadorPrecosComissao() {
        return idAvaliadorPrecosComissao;
    }

    public void setIdAvaliadorPrecosComissao(Long idAvaliadorPrecosComissao) {
        this.idAvaliadorPrecosComissao = idAvaliadorPrecosComissao;
    }

    public List<GradeItemPedidoLocal> getGradesItem() {
        return gradesItem;
    }

    public void setGradesItem(List<GradeItemPedidoLocal> gradesItem) {
        this.gradesItem = gradesItem;
    }
}
