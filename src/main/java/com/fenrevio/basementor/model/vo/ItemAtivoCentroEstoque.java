package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A grade of a product kept in a rented asset, with its stock place.
 */
@Entity
public class ItemAtivoCentroEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private AtivoCentroEstoque ativoCentroEstoque;
    @ManyToOne
    private CentroEstoque centroEstoque;
    @ManyToOne
    private GradeCor gradeCor;
    private Double quantidadeMaxima;

    public Long getIdentificador() {
        return identificador;
    }

    public AtivoCentroEstoque getAtivoCentroEstoque() {
        return ativoCentroEstoque;
    }

    public void setAtivoCentroEstoque(AtivoCentroEstoque ativoCentroEstoque) {
        this.ativoCentroEstoque = ativoCentroEstoque;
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

    public Double getQuantidadeMaxima() {
        return quantidadeMaxima;
    }

    public void setQuantidadeMaxima(Double quantidadeMaxima) {
        this.quantidadeMaxima = quantidadeMaxima;
    }
}
