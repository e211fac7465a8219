/*
 * Stores, per company, a default charging portfolio and a payment method as a JPA entity, each
 * held as a many-to-one link so several option rows can point at the same company, portfolio or
 * payment method.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The financial options of a company, such as the portfolio its titles are charged through by default.
 */
@Entity
public class OpcoesFinanceiras {

    /**
     * The persistence provider assigns this when the entity is first persisted, so
     * getIdentificador returns null on a new instance.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private CarteiraCobranca carteiraCobranca;
    @ManyToOne
    private MeioPagamento meioPagamento;

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }
}
