/*
 * Mutable pair of a String numeroCartao and a Long idEmpresa, both nullable and stored by their
 * setters exactly as given.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebSolCupomInfoCartaoCons {

    /**
     * No trimming or format check is applied to numeroCartao.
     */
    private String numeroCartao;
    private Long idEmpresa;

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

}
