/*
 * Pairs a ContratoLocMaqExpressas with a GradeCor and stores valorUnitario for that pair, so a
 * contract's price list is the set of rows pointing at it.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The price of a grade of a product in a rented vending machine.
 */
@Entity
public class PrecosProdMaqExpressas {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Nothing here stops a contract from holding two rows for the same GradeCor; lookups expecting
     * one price per pair depend on callers.
     */
    @ManyToOne
    private ContratoLocMaqExpressas contratoLocMaqExpressas;
    @ManyToOne
    private GradeCor gradeCor;
    private Double valorUnitario;

    public Long getIdentificador() {
        return identificador;
    }

    public ContratoLocMaqExpressas getContratoLocMaqExpressas() {
        return contratoLocMaqExpressas;
    }

    public void setContratoLocMaqExpressas(ContratoLocMaqExpressas contratoLocMaqExpressas) {
        this.contratoLocMaqExpressas = contratoLocMaqExpressas;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }
}
