/*
 * Groups three Double values, each starting at 0.0, so a fresh instance reads as zeros rather than
 * null. The setters still accept null, and none of them recomputes valorTotal from quantidade and
 * valorMedio.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

public class DataProdutoEstoque {

    private Double quantidade = 0.0;
    private Double valorMedio = 0.0;
    private Double valorTotal = 0.0;

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorMedio() {
        return valorMedio;
    }

    public void setValorMedio(Double valorMedio) {
        this.valorMedio = valorMedio;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

}
