/*
 * Non-fiscal coupon that owns a cascading one-to-one link to its Cupom header, plus a type code,
 * an amount and a cascading many-to-one link to a TransferenciaContaValor. Persisting one of these
 * therefore also persists its header and its transfer record.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

/**
 * A non-fiscal coupon of the till: tipoCupomNaoFiscal 1 is a cash withdrawal, 2 a top-up.
 */
@Entity
public class CupomNaoFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Owning side of Cupom.cupomNaoFiscal. Cascade ALL means deleting this coupon deletes its
     * header as well.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private Cupom cupom;
    private Short tipoCupomNaoFiscal;
    /**
     * Amount held as a Double, so cent values such as 0.10 are binary approximations.
     */
    private Double valor;
    /**
     * Cascade ALL on a many-to-one means a remove here also removes the referenced
     * TransferenciaContaValor, including when other rows point to the same transfer.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private TransferenciaContaValor transferenciaContaValor;

    public Long getIdentificador() {
        return identificador;
    }

    public Cupom getCupom() {
        return cupom;
    }

    public void setCupom(Cupom cupom) {
        this.cupom = cupom;
    }

    public Short getTipoCupomNaoFiscal() {
        return tipoCupomNaoFiscal;
    }

    public void setTipoCupomNaoFiscal(Short tipoCupomNaoFiscal) {
        this.tipoCupomNaoFiscal = tipoCupomNaoFiscal;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public void setTransferenciaContaValor(TransferenciaContaValor transferenciaContaValor) {
        this.transferenciaContaValor = transferenciaContaValor;
    }
}
