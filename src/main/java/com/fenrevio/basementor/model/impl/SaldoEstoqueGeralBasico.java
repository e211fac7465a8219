package com.fenrevio.basementor.model.impl;

/**
 * The stock balance of a product or of one of its grades; valor and valorMedio stay empty when
 * only the quantity is loaded.
 */
public class SaldoEstoqueGeralBasico {

    private Long idProduto;
    private Long idGradeCor;
    private Double quantidade;
    private Double valor;
    private Double valorMedio;

    /**
     * Sets only the identifiers and the quantity; valor and valorMedio have no setter here, so
     * instances built this way keep them null.
     */
    public SaldoEstoqueGeralBasico(Long idProduto, Long idGradeCor, Double quantidade) {
        this.idProduto = idProduto;
        this.idGradeCor = idGradeCor;
        this.quantidade = quantidade;
    }

    public Long getIdProduto() {
        return idProduto;
    }

    public Long getIdGradeCor() {
        return idGradeCor;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public Double getValor() {
        return valor;
    }

    public Double getValorMedio() {
        return valorMedio;
    }
}
