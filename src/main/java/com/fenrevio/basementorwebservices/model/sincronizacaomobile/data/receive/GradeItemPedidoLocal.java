/*
 * Holds a gradeItemPedido element for XStream XML: an identifier, a gradeProduto reference and a
 * quantity.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("gradeItemPedido")
public class GradeItemPedidoLocal implements Serializable {

    private static final long serialVersionUID = 7960977339236872741L;
    /**
     * Uses Integer ids here, unlike the Long ids in the other received classes.
     */
    @XStreamAlias("identificador")
    private Integer identificador;
    @XStreamAlias("gradeProduto")
    private Integer gradeProduto;
    @XStreamAlias("quantidade")
    private Double quantidade;

    /**
     * Starts quantidade at 0.0 so a newly constructed line reports zero instead of null;
     * setQuantidade(null) can still clear it.
     */
    public GradeItemPedidoLocal() {
        quantidade = 0.0;
    }

    public Integer getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Integer identificador) {
        this.identificador = identificador;
    }

    public Integer getGradeProduto() {
        return gradeProduto;
    }

    public void setGradeProduto(Integer gradeProduto) {
        this.gradeProduto = gradeProduto;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }
}
