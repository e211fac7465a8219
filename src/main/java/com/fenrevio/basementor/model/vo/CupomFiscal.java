/*
 * Fiscal coupon that owns its one-to-one link to a Cupom header and cascades every operation to
 * it, so saving a CupomFiscal also saves its header. Items cascade too, but each ItemCupomFiscal
 * must point back through setCupomFiscal, because that side holds the key. Titles are linked
 * one-way by a foreign-key column written from this side, with no cascade. The pre-sale link has
 * no cascade either.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

/**
 * A fiscal coupon that the till printed, with its items; cancelado other than 0 when cancelled.
 */
@Entity
public class CupomFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Owning side of the pair with Cupom.cupomFiscal. Cascade ALL means removing this coupon also
     * removes its Cupom header and, through that header's own cascade, the header's payments.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private Cupom cupom;
    /**
     * Items are stored with their cupomFiscal field as the key. Appending to this list without
     * calling ItemCupomFiscal.setCupomFiscal leaves the new row unlinked.
     */
    @OneToMany(mappedBy = "cupomFiscal", cascade = CascadeType.ALL)
    private List<ItemCupomFiscal> itemCupomFiscal = new ArrayList<>();
    @ManyToOne
    private ModeloDocFiscal modeloDocFiscal;
    /**
     * No cascade on this link, so the PreVendaCupomFiscal passed to the setter must already be
     * persistent when this coupon is flushed.
     */
    @OneToOne
    private PreVendaCupomFiscal preVendaCupomFiscal;
    private Long nrPreVenda;
    private Short cancelado;
    /**
     * One-way link whose foreign key column cupomFiscal_identificador lives in Titulo's table and
     * is updated from this list. Titles are not cascaded and have to be persisted on their own.
     */
    @OneToMany
    @JoinColumn(name = "cupomFiscal_identificador")
    private List<Titulo> titulos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public Cupom getCupom() {
        return cupom;
    }

    public void setCupom(Cupom cupom) {
        this.cupom = cupom;
    }

    public List<ItemCupomFiscal> getItemCupomFiscal() {
        return itemCupomFiscal;
    }

    public void setItemCupomFiscal(List<ItemCupomFiscal> itemCupomFiscal) {
        this.itemCupomFiscal = itemCupomFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public void setPreVendaCupomFiscal(PreVendaCupomFiscal preVendaCupomFiscal) {
        this.preVendaCupomFiscal = preVendaCupomFiscal;
    }

    public Long getNrPreVenda() {
        return nrPreVenda;
    }

    public void setNrPreVenda(Long nrPreVenda) {
        this.nrPreVenda = nrPreVenda;
    }

    public Short getCancelado() {
        return cancelado;
    }

    public void setCancelado(Short cancelado) {
        this.cancelado = cancelado;
    }

    /**
     * Returns the managed list itself. With no setter, callers add or remove titles through this
     * list, and those changes rewrite the join column on flush.
     */
    public List<Titulo> getTitulos() {
        return titulos;
    }
}
