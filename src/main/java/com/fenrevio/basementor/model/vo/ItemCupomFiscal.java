/*
 * Line of a fiscal coupon with product, stock centre, quantity and total value. It holds the
 * foreign key behind CupomFiscal.itemCupomFiscal and owns a cascading list of grade breakdowns.
 * Values are set-only here, apart from the grade list and the id.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class ItemCupomFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private CupomFiscal cupomFiscal;
    @ManyToOne
    private Produto produto;
    @ManyToOne
    private CentroEstoque centroEstoque;
    private Double quantidade;
    /**
     * Stored total, not computed from quantity. Nothing here checks it against quantidade or any
     * unit price.
     */
    private Double valorTotal;
    /**
     * Rows are written from GradeItemCupomFiscal.itemCupomFiscal. Cascade ALL persists and removes
     * them with the item, so setItemCupomFiscal must be called for each row added here.
     */
    @OneToMany(mappedBy = "itemCupomFiscal", cascade = CascadeType.ALL)
    private List<GradeItemCupomFiscal> grade = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setCupomFiscal(CupomFiscal cupomFiscal) {
        this.cupomFiscal = cupomFiscal;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public List<GradeItemCupomFiscal> getGrade() {
        return grade;
    }

    /**
     * Replaces the list reference, so the caller's list becomes the managed collection for later
     * flushes.
     */
    public void setGrade(List<GradeItemCupomFiscal> grade) {
        this.grade = grade;
    }
}
