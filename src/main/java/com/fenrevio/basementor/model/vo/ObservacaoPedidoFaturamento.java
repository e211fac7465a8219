/*
 * JPA entity with the same shape as ObsIntFiscoPedido but in its own table: an order, an optional
 * source observation and a 5000-character text.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * An invoice observation of an order, for the taxpayer.
 */
@Entity
public class ObservacaoPedidoFaturamento {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Holds the order's foreign key, so an order may have any number of these rows.
     */
    @ManyToOne
    private Pedido pedido;
    /**
     * Link to the shared observation; the text field is a separate column and is not kept in step
     * with it by this class.
     */
    @ManyToOne
    private ObsFaturamento observacaoFaturamento;
    @Column(length = 5000)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public ObsFaturamento getObservacaoFaturamento() {
        return observacaoFaturamento;
    }

    public void setObservacaoFaturamento(ObsFaturamento observacaoFaturamento) {
        this.observacaoFaturamento = observacaoFaturamento;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
