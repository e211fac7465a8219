/*
 * Carries a stock quantity and a stock value for the pair of identifiers idGradeCor and idProduto.
 * The wire names for JSON and XML are fixed by the annotations.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XStream writes this element name instead of the class name, so any XML reader must expect
 * EstoqueGradeCorProd. Jackson ignores this annotation.
 */
@XStreamAlias("EstoqueGradeCorProd")
public class EstoqueLocal {

    @XStreamAlias("idGradeCor")
    @JsonProperty("idGradeCor")
    private Long idGradeCor;

    @XStreamAlias("idProduto")
    @JsonProperty("idProduto")
    private Long idProduto;

    /**
     * Both amounts are Doubles, so fractional quantities are accepted and no rounding is applied
     * here.
     */
    @XStreamAlias("quantidade")
    @JsonProperty("quantidade")
    private Double quantidade;

    @XStreamAlias("valorEstoque")
    @JsonProperty("valorEstoque")
    private Double valorEstoque;

    public Long getIdGradeCor() {
        return idGradeCor;
    }

    public void setIdGradeCor(Long idGradeCor) {
        this.idGradeCor = idGradeCor;
    }

    public Long getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Long idProduto) {
        this.idProduto = idProduto;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorEstoque() {
        return valorEstoque;
    }

    public void setValorEstoque(Double valorEstoque) {
        this.valorEstoque = valorEstoque;
    }
}
