/*
 * Holds the status fields that sync packages share, with a getter and a setter for each field. The
 * codStatus field is a primitive int, so it reads as 0 when never set. The versao, observacao and
 * dataAtualizacao fields are wrapper types, so they read as null when never set.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

/**
 * The status block that every package to and from the mobile app carries.
 */
public class BasePackage {

    private int codStatus;
    private Integer versao;
    private String observacao;
    private Long dataAtualizacao;

    public int getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(int codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Long getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Long dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }
}
