/*
 * Wraps a status code, an Integer versao, a note and a list of PackPedidosSinc entries; the
 * XStreamAlias annotations fix the XML element names once XStream processes this class's
 * annotations.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

public class PackSincronizados {

    @XStreamAlias("codStatus")
    private Integer codStatus;
    @XStreamAlias("versao")
    private Integer versao;
    @XStreamAlias("observacao")
    private String observacao;

    @XStreamAlias("pedidosSinc")
    private List<PackPedidosSinc> pedidosSinc;

    public List<PackPedidosSinc> getPedidosSinc() {
        return pedidosSinc;
    }

    public void setPedidosSinc(List<PackPedidosSinc> pedidosSinc) {
        this.pedidosSinc = pedidosSinc;
    }

    public Integer getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
