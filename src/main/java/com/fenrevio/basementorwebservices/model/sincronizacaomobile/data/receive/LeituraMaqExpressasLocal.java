/*
 * Holds a machine reading header as the mobile app sends it: the ids of the user, company and
 * contract it belongs to, the reading moment, a free-text note and the item lines. It holds data
 * only; each counted line arrives as a LeituraMaqExpressasItemLocal inside itensLeitura, and every
 * field stays null when the sender omits it.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.receive;

import java.util.List;

/**
 * A reading of a rented vending machine made on the mobile app; the date in milliseconds.
 */
public class LeituraMaqExpressasLocal {

    private Long idLeituraMaqExpressas;
    private Long idUsuario;
    private Long idEmpresa;
    private Long idContratoLocacaoBem;
    /**
     * Epoch milliseconds in a Long, so 86400000 is one day after the epoch; Instant.ofEpochMilli
     * or new Date(value) converts it, after a null check.
     */
    private Long dataHoraLeitura;
    private String observacao;
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<LeituraMaqExpressasItemLocal> itensLeitura;

    public Long getIdLeituraMaqExpressas() {
        return idLeituraMaqExpressas;
    }

    public void setIdLeituraMaqExpressas(Long idLeituraMaqExpressas) {
        this.idLeituraMaqExpressas = idLeituraMaqExpressas;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Long getIdContratoLocacaoBem() {
        return idContratoLocacaoBem;
    }

    public void setIdContratoLocacaoBem(Long idContratoLocacaoBem) {
        this.idContratoLocacaoBem = idContratoLocacaoBem;
    }

    public Long getDataHoraLeitura() {
        return dataHoraLeitura;
    }

    public void setDataHoraLeitura(Long dataHoraLeitura) {
        this.dataHoraLeitura = dataHoraLeitura;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List<LeituraMaqExpressasItemLocal> getItensLeitura() {
        return itensLeitura;
    }

    public void setItensLeitura(List<LeituraMaqExpressasItemLocal> itensLeitura) {
        this.itensLeitura = itensLeitura;
    }
}
