/*
 * Holds one line of a reading: the grade and stock place it refers to, the counted quantity and a
 * maximum quantity, with no checks between them.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

/**
 * A line of a machine reading: the quantity sold of a grade in a stock place.
 */
public class LeituraMaqExpressasItemLocal {

    private Long idGradeCorProduto;
    private Long idCentroEstoque;
    /**
     * Nothing here keeps quantidade at or below quantidadeMaxima, and either may be null, so a
     * reader comparing them must handle both cases.
     */
    private Double quantidade;
    private Double quantidadeMaxima;

    public Long getIdGradeCorProduto() {
        return idGradeCorProduto;
    }

    public void setIdGradeCorProduto(Long idGradeCorProduto) {
        this.idGradeCorProduto = idGradeCorProduto;
    }

    public Long getIdCentroEstoque() {
        return idCentroEstoque;
    }

    public void setIdCentroEstoque(Long idCentroEstoque) {
        this.idCentroEstoque = idCentroEstoque;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getQuantidadeMaxima() {
        return quantidadeMaxima;
    }

    public void setQuantidadeMaxima(Double quantidadeMaxima) {
        this.quantidadeMaxima = quantidadeMaxima;
    }
}
