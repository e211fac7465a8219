/*
 * JPA entity linking one GradeCor row to a loteUnico flag stored as a Short; its state can be
 * written but only the identifier read.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class LoteFabricacao {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Many lots may share one GradeCor.
     */
    @ManyToOne
    private GradeCor gradeCor;
    private Short loteUnico;

    public Long getIdentificador() {
        return identificador;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public void setLoteUnico(Short loteUnico) {
        this.loteUnico = loteUnico;
    }
}
