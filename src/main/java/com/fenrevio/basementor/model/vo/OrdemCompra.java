package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A purchase order.
 */
@Entity
public class OrdemCompra {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private LiberacaoOrdemCompra liberacaoOrdemCompra;

    public Long getIdentificador() {
        return identificador;
    }

    public LiberacaoOrdemCompra getLiberacaoOrdemCompra() {
        return liberacaoOrdemCompra;
    }

    public void setLiberacaoOrdemCompra(LiberacaoOrdemCompra liberacaoOrdemCompra) {
        this.liberacaoOrdemCompra = liberacaoOrdemCompra;
    }
}
