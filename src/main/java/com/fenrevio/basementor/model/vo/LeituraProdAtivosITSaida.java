/*
 * JPA entity for one line of a LeituraProdAtivos, tied to a CentroEstoque, a GradeCor, an
 * ItemAtivoCentroEstoque and a LoteFabricacao, with stock, sold and maximum quantities, unit value
 * and total. It owns the link to its reading, so the parent's list saves the relation only once
 * setLeituraProdAtivos points the line at it.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A line of a machine reading: a grade's stock, sold quantity, price and lot.
 */
@Entity
public class LeituraProdAtivosITSaida {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * This field name is what the parent's mappedBy refers to; renaming it breaks the parent's
     * itensLeitura mapping.
     */
    @ManyToOne
    private LeituraProdAtivos leituraProdAtivos;
    @ManyToOne
    private CentroEstoque centroEstoque;
    @ManyToOne
    private GradeCor gradeCor;
    @ManyToOne
    private ItemAtivoCentroEstoque itemAtivoCentroEstoque;
    @ManyToOne
    private LoteFabricacao loteFabricacao;
    /**
     * No relation among the three quantities is enforced; for example a quantidadeEstoque above
     * quantidadeMaxima is stored as given.
     */
    private Double quantidadeEstoque;
    private Double quantidadeVendida;
    private Double quantidadeMaxima;
    /**
     * valorTotal is not recomputed from valorUnitario or any quantity; callers set both.
     */
    private Double valorUnitario;
    private Double valorTotal;

    public Long getIdentificador() {
        return identificador;
    }

    public LeituraProdAtivos getLeituraProdAtivos() {
        return leituraProdAtivos;
    }

    /**
     * Sets only this side; the line must also be added to the reading's itensLeitura, or saving
     * the reading alone will not persist it.
     */
    public void setLeituraProdAtivos(LeituraProdAtivos leituraProdAtivos) {
        this.leituraProdAtivos = leituraProdAtivos;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public ItemAtivoCentroEstoque getItemAtivoCentroEstoque() {
        return itemAtivoCentroEstoque;
    }

    public void setItemAtivoCentroEstoque(ItemAtivoCentroEstoque itemAtivoCentroEstoque) {
        this.itemAtivoCentroEstoque = itemAtivoCentroEstoque;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Double getQuantidadeEstoque() {
        return quantidadeEstoque;
    }

    public void setQuantidadeEstoque(Double quantidadeEstoque) {
        this.quantidadeEstoque = quantidadeEstoque;
    }

    public Double getQuantidadeVendida() {
        return quantidadeVendida;
    }

    public void setQuantidadeVendida(Double quantidadeVendida) {
        this.quantidadeVendida = quantidadeVendida;
    }

    public Double getQuantidadeMaxima() {
        return quantidadeMaxima;
    }

    public void setQuantidadeMaxima(Double quantidadeMaxima) {
        this.quantidadeMaxima = quantidadeMaxima;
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
}
