package com.fenrevio.touchvomodel.webservices.touch.input;

/**
 * A client system that was updated: the client key, the application code and the version it runs now.
 */
public class TEMPAtualizacaoSistema {

    private String chaveCliente;
    private String codigoAplicacao;
    /**
     * The version is free text, stored as sent. It is not parsed as a number.
     */
    private String versao;

    public String getChaveCliente() {
        return chaveCliente;
    }

    public void setChaveCliente(String chaveCliente) {
        this.chaveCliente = chaveCliente;
    }

    public String getCodigoAplicacao() {
        return codigoAplicacao;
    }

    public void setCodigoAplicacao(String codigoAplicacao) {
        this.codigoAplicacao = codigoAplicacao;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }
}
