/*
 * Holds one release sent by the mobile app: an identifier from the app, the company and releasing
 * user, the release moment, and the purchase orders it covers as a list of OrdemCompraLibLocal,
 * each carrying only an order id.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import java.util.List;

/**
 * A release of purchase orders given on the mobile app; the date in milliseconds.
 */
public class LiberacaoOrdemCompraLocal {

    private Long identificadorMobile;
    private Long idEmpresa;
    private Long idUsuarioLiberacao;
    /**
     * Epoch milliseconds; stays null if the sender leaves it out, so check before converting.
     */
    private Long dataLiberacao;
    /**
     * Null until set; setOrdensCompra stores the given list itself, not a copy.
     */
    private List<OrdemCompraLibLocal> ordensCompra;

    public Long getIdentificadorMobile() {
        return identificadorMobile;
    }

    public void setIdentificadorMobile(Long identificadorMobile) {
        this.identificadorMobile = identificadorMobile;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Long getIdUsuarioLiberacao() {
        return idUsuarioLiberacao;
    }

    public void setIdUsuarioLiberacao(Long idUsuarioLiberacao) {
        this.idUsuarioLiberacao = idUsuarioLiberacao;
    }

    public Long getDataLiberacao() {
        return dataLiberacao;
    }

    public void setDataLiberacao(Long dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public List<OrdemCompraLibLocal> getOrdensCompra() {
        return ordensCompra;
    }

    public void setOrdensCompra(List<OrdemCompraLibLocal> ordensCompra) {
        this.ordensCompra = ordensCompra;
    }
}
