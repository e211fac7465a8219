package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A stock movement of a grade in a stock place, with the order it reserves stock for: positive quantities enter, negative ones leave; the balance at a date sums those up to it.
 */
@Entity
public class MovimentoEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private CentroEstoque centroEstoque;
    @ManyToOne
    private GradeCor gradeCor;
    /**
     * TIMESTAMP, so movements on the same day still fall before or after a given moment when a
     * balance at a date is summed.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMovimento;
    /**
     * The sign carries the direction. For example, +10 then -3 leaves a balance of 7.
     */
    private Double quantidade;
    /**
     * Optional by default, so null marks a movement with no order behind it.
     */
    @ManyToOne
    private Pedido pedido;

    public Long getIdentificador() {
        return identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }
}
