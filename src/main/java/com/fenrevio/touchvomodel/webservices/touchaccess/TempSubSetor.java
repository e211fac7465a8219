/*
 * Pairs a sub-sector's Long identifier with its description. It has the same shape as TempSetor
 * but is a separate type, so the two are not interchangeable.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * A sub-sector offered at the totem.
 */
public class TempSubSetor {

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
