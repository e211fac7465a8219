/*
 * A client user with its local ID, an active flag, the person data as a VOPessoa and its companies
 * as one String.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

import com.fenrevio.touchvomodel.vo.VOPessoa;

/**
 * A user of a client system; cnpjsEmpresas holds the CNPJs of its companies, separated by ";".
 */
public class TEMPUsuario {

    /**
     * The user's ID on the client side, a nullable Long.
     */
    private Long idUsuarioLocal;
    /**
     * Kept as a single String, not a list; this class does not split it or check the separators.
     */
    private String cnpjsEmpresas;
    private VOPessoa pessoa;
    private Short ativo;

    public Long getIdUsuarioLocal() {
        return idUsuarioLocal;
    }

    public void setIdUsuarioLocal(Long idUsuarioLocal) {
        this.idUsuarioLocal = idUsuarioLocal;
    }

    public String getCnpjsEmpresas() {
        return cnpjsEmpresas;
    }

    public void setCnpjsEmpresas(String cnpjsEmpresas) {
        this.cnpjsEmpresas = cnpjsEmpresas;
    }

    public VOPessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(VOPessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
