/*
 * Carries one item line: a product identifier, notes, a unit of measure, and a set of Double
 * amounts (unit value, total quantity, vrProduto, vrServico, discount, freight and total). Each
 * field is annotated for both Jackson and XStream with its own name, so the wire keys stay fixed
 * if the Java names change. No amount is validated or derived from the others, and every value,
 * the total included, is stored exactly as set, so nothing here keeps the figures consistent with
 * one another.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The XML element is ativos rather than the class name, so readers must match that tag to get this
 * type. Jackson ignores the alias.
 */
@XStreamAlias("ativos")
public class ItemOrdemCompraLocal implements Serializable {

    /**
     * Serialization checks this value per class, so the same number on other classes has no effect
     * here. Changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 6345777947140924394L;

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("idProduto")
    @JsonProperty("idProduto")
    private Long idProduto;

    @XStreamAlias("observacoes")
    @JsonProperty("observacoes")
    private String observacoes;

    @XStreamAlias("valorUnitario")
    @JsonProperty("valorUnitario")
    private Double valorUnitario;

    @XStreamAlias("quantidadeTotal")
    @JsonProperty("quantidadeTotal")
    private Double quantidadeTotal;

    @XStreamAlias("vrProduto")
    @JsonProperty("vrProduto")
    private Double vrProduto;

    @XStreamAlias("vrServico")
    @JsonProperty("vrServico")
    private Double vrServico;

    @XStreamAlias("unidadeMedida")
    @JsonProperty("unidadeMedida")
    private String unidadeMedida;

    @XStreamAlias("valorDesconto")
    @JsonProperty("valorDesconto")
    private Double valorDesconto;

    @XStreamAlias("valorFrete")
    @JsonProperty("valorFrete")
    private Double valorFrete;

    /**
     * The total is independent of the other amounts. Setting valorUnitario to 10.0 and
     * quantidadeTotal to 3.0 leaves it null until setValorTotal is called, and a later
     * setValorTotal(25.0) is accepted as it stands.
     */
    @XStreamAlias("valorTotal")
    @JsonProperty("valorTotal")
    private Double valorTotal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Long idProduto) {
        this.idProduto = idProduto;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public Double getVrProduto() {
        return vrProduto;
    }

    public void setVrProduto(Double vrProduto) {
        this.vrProduto = vrProduto;
    }

    public Double getVrServico() {
        return vrServico;
    }

    public void setVrServico(Double vrServico) {
        this.vrServico = vrServico;
    }

    public String getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(String unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    /**
     * Because this method is static, Jackson does not treat it as a property. XStream skips static
     * fields, so the constant never appears in either format, and this method just returns it.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
