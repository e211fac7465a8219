/*
 * Persists a fiscal printer's till with two ContaValor links, one for the till's cash and one for
 * the back office.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The till of a fiscal printer, with its cash account and the back-office account.
 */
@Entity
public class CaixaFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ImpressoraFiscal impressoraFiscal;
    /**
     * Both account links use the same type, and nothing here keeps them distinct, so both may
     * point to one ContaValor.
     */
    @ManyToOne
    private ContaValor contaValorCaixa;
    @ManyToOne
    private ContaValor contaValorRetaguarda;

    public Long getIdentificador() {
        return identificador;
    }

    public void setImpressoraFiscal(ImpressoraFiscal impressoraFiscal) {
        this.impressoraFiscal = impressoraFiscal;
    }

    public ContaValor getContaValorCaixa() {
        return contaValorCaixa;
    }

    public void setContaValorCaixa(ContaValor contaValorCaixa) {
        this.contaValorCaixa = contaValorCaixa;
    }

    public ContaValor getContaValorRetaguarda() {
        return contaValorRetaguarda;
    }

    public void setContaValorRetaguarda(ContaValor contaValorRetaguarda) {
        this.contaValorRetaguarda = contaValorRetaguarda;
    }
}
