/*
 * Quantity of a coupon item taken from one GradeCor, optionally tied to a LoteFabricacao. This
 * entity holds the foreign key behind ItemCupomFiscal.grade. The item, grade, lot and quantity can
 * be written, but only the grade and the id can be read here.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class GradeItemCupomFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Owning side of ItemCupomFiscal.grade. setItemCupomFiscal must be called for a row added to
     * that list, or the row is saved with no item.
     */
    @ManyToOne
    private ItemCupomFiscal itemCupomFiscal;
    @ManyToOne
    private GradeCor gradeCor;
    /**
     * No cascade, so a lot passed to setLoteFabricacao must already be persistent.
     */
    @ManyToOne
    private LoteFabricacao loteFabricacao;
    private Double quantidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setItemCupomFiscal(ItemCupomFiscal itemCupomFiscal) {
        this.itemCupomFiscal = itemCupomFiscal;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }
}
