/*
 * Record shared by CupomFiscal and CupomNaoFiscal. Each of those holds its own one-to-one cupom
 * field, which owns the join, while this class keeps only the reverse links. Payments hang from
 * here through a cascading list, but their foreign key is the cupom field of each
 * PagamentoCupomFiscal. Persisting or merging a Cupom passes the operation on to the payments in
 * its list. Setting the reverse links here changes only the in-memory graph, so code that pairs a
 * coupon with its header must also set the owning side.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * What fiscal and non-fiscal coupons share: the printer, its COO number, the dates and the payments.
 */
@Entity
public class Cupom {

    /**
     * Assigned by the persistence provider on persist or flush, so getIdentificador returns null
     * for a Cupom that was never saved.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private ImpressoraFiscal impressoraFiscal;
    private Long nrCOO;
    /**
     * Emission date and emission time are separate columns, both mapped as full timestamps, so
     * each keeps a date and a time part whatever the caller puts in it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEmissao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date horaEmissao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMovimentacao;
    /**
     * Cascade ALL means saving or deleting the coupon saves or deletes these payments. The link is
     * written from PagamentoCupomFiscal.cupom, so a payment added here without that field set is
     * stored with no coupon.
     */
    @OneToMany(mappedBy = "cupom", cascade = CascadeType.ALL)
    private List<PagamentoCupomFiscal> pagamentoCupomFiscal = new ArrayList<>();
    /**
     * Inverse side of CupomFiscal.cupom. No column for it exists in this entity's table, and on
     * load it is filled from the fiscal coupon that points here.
     */
    @OneToOne(mappedBy = "cupom")
    private CupomFiscal cupomFiscal;
    /**
     * Inverse side of CupomNaoFiscal.cupom, kept the same way as the fiscal link above.
     */
    @OneToOne(mappedBy = "cupom")
    private CupomNaoFiscal cupomNaoFiscal;

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public ImpressoraFiscal getImpressoraFiscal() {
        return impressoraFiscal;
    }

    public void setImpressoraFiscal(ImpressoraFiscal impressoraFiscal) {
        this.impressoraFiscal = impressoraFiscal;
    }

    public Long getNrCOO() {
        return nrCOO;
    }

    public void setNrCOO(Long nrCOO) {
        this.nrCOO = nrCOO;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getHoraEmissao() {
        return horaEmissao;
    }

    public void setHoraEmissao(Date horaEmissao) {
        this.horaEmissao = horaEmissao;
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    public List<PagamentoCupomFiscal> getPagamentoCupomFiscal() {
        return pagamentoCupomFiscal;
    }

    /**
     * Swaps in the caller's list instance instead of copying into the current one, so later
     * changes to the caller's list show up here.
     */
    public void setPagamentoCupomFiscal(List<PagamentoCupomFiscal> pagamentoCupomFiscal) {
        this.pagamentoCupomFiscal = pagamentoCupomFiscal;
    }

    /**
     * Updates only the Java reference. The database row is written from CupomFiscal.setCupom.
     */
    public void setCupomFiscal(CupomFiscal cupomFiscal) {
        this.cupomFiscal = cupomFiscal;
    }

    public void setCupomNaoFiscal(CupomNaoFiscal cupomNaoFiscal) {
        this.cupomNaoFiscal = cupomNaoFiscal;
    }
}
