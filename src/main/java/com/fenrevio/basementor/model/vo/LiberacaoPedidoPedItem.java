/*
 * JPA entity for one finding row, linked to its release record only by the join column that the
 * owning list declares.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * One finding of an order's release check. Tipo: 1 warning, 2 block, 3 notice.
 */
@Entity
public class LiberacaoPedidoPedItem {

    @Id
    @GeneratedValue
    private Long identificador;
    private Short tipo;
    /**
     * Mapped to a 500-character column; the setter does not trim, so longer text reaches the
     * database as is.
     */
    @Column(length = 500)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
