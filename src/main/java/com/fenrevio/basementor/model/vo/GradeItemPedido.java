/*
 * Entity linking an ItemPedido to a GradeCor with a quantity and a stock-reservation flag. Every
 * field except the id has both a getter and a setter. Both links are many-to-one without cascade,
 * so the item and the grade must exist before this row is flushed.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The quantity of an order item in one grade and colour.
 */
@Entity
public class GradeItemPedido {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ItemPedido itemPedido;
    @ManyToOne
    private GradeCor gradeCor;
    /**
     * Double quantity, so fractional amounts are allowed and sums across grades may carry
     * floating-point rounding.
     */
    private Double quantidade;
    /**
     * Short flag, which can also be null after loading. Check for null before unboxing to a
     * primitive.
     */
    private Short reservarEstoque;

    public Long getIdentificador() {
        return identificador;
    }

    public ItemPedido getItemPedido() {
        return itemPedido;
    }

    public void setItemPedido(ItemPedido itemPedido) {
        this.itemPedido = itemPedido;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Short getReservarEstoque() {
        return reservarEstoque;
    }

    public void setReservarEstoque(Short reservarEstoque) {
        this.reservarEstoque = reservarEstoque;
    }
}
