/*
 * Carries the outcome of registering one user: a success flag, the local user ID, free-text
 * remarks, a CNPJ/CPF string and a registration string, each stored as given through plain getters
 * and setters.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

/**
 * The answer to the registration of one user.
 */
public class TEMPRespostaUsuario {

    /**
     * A nullable Short rather than a boolean, so an unset reply can be told apart from one with a
     * value; this class gives the values no meaning.
     */
    private Short inseridoAtSucesso;
    private Long idUsuarioLocal;
    private String observacoes;
    private String cnpjCPF;
    private String registroUsuarioTouch;

    public Short getInseridoAtSucesso() {
        return inseridoAtSucesso;
    }

    public void setInseridoAtSucesso(Short inseridoAtSucesso) {
        this.inseridoAtSucesso = inseridoAtSucesso;
    }

    public Long getIdUsuarioLocal() {
        return idUsuarioLocal;
    }

    public void setIdUsuarioLocal(Long idUsuarioLocal) {
        this.idUsuarioLocal = idUsuarioLocal;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getCnpjCPF() {
        return cnpjCPF;
    }

    public void setCnpjCPF(String cnpjCPF) {
        this.cnpjCPF = cnpjCPF;
    }

    public String getRegistroUsuarioTouch() {
        return registroUsuarioTouch;
    }

    public void setRegistroUsuarioTouch(String registroUsuarioTouch) {
        this.registroUsuarioTouch = registroUsuarioTouch;
    }
}
