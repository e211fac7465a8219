/*
 * One e-mail address of a person with a description and an active flag; the flag is a nullable
 * Short, so a missing value stays null rather than becoming zero.
 */
package com.fenrevio.touchvomodel.vo;

public class VOEmailPessoa {

    private String email;
    private Short ativo;
    private String descricao;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
