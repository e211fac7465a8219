/*
 * Holds idPedido, idSitPedido and descricaoSitPedido on top of BasePackage as three independent
 * fields. Nothing keeps descricaoSitPedido matching idSitPedido.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

import java.io.Serializable;

public class DataPedido extends BasePackage implements Serializable {

    /**
     * Fixed, so Java serialization accepts streams written by other builds of this class; changing
     * it makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 6652830575087344193L;
    private Long idPedido;
    private Long idSitPedido;
    private String descricaoSitPedido;

    public Long getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(Long idPedido) {
        this.idPedido = idPedido;
    }

    public Long getIdSitPedido() {
        return idSitPedido;
    }

    public void setIdSitPedido(Long idSitPedido) {
        this.idSitPedido = idSitPedido;
    }

    public String getDescricaoSitPedido() {
        return descricaoSitPedido;
    }

    public void setDescricaoSitPedido(String descricaoSitPedido) {
        this.descricaoSitPedido = descricaoSitPedido;
    }

}
