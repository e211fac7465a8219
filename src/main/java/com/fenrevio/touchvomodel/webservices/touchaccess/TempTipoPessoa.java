/*
 * Pairs a person type's Long identifier with its description string, both nullable and set through
 * plain getters and setters.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * A person type selectable for a service type.
 */
public class TempTipoPessoa {

    private Long identificador;
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
