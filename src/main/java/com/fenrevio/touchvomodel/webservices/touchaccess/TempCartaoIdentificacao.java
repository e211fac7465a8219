/*
 * Holds an identifier, two card code strings, the owning person's ID and a Short status, each
 * nullable and set through plain getters and setters.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * An RFID card as the totem's card writer asks for and confirms it.
 */
public class TempCartaoIdentificacao {

    private Long identificador;
    private String codigoCartao;
    /**
     * Kept apart from codigoCartao, so the two codes can differ; nothing in this class compares or
     * links them.
     */
    private String codigoCartaoGravacao;
    private Long idPessoa;
    /**
     * This class defines no values for the status; null means it was never set.
     */
    private Short status;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoCartao() {
        return codigoCartao;
    }

    public void setCodigoCartao(String codigoCartao) {
        this.codigoCartao = codigoCartao;
    }

    public String getCodigoCartaoGravacao() {
        return codigoCartaoGravacao;
    }

    public void setCodigoCartaoGravacao(String codigoCartaoGravacao) {
        this.codigoCartaoGravacao = codigoCartaoGravacao;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }
}
