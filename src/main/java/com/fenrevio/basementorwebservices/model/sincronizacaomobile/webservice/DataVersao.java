/*
 * Holds dataVersao, codigoVersao, descricao, urlArquivoVersao and fileSize as a Serializable
 * object with a fixed serialVersionUID. Values are stored as given, with no checks.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

import java.io.Serializable;

public class DataVersao implements Serializable {

    private static final long serialVersionUID = 7546455807737270982L;
    /**
     * Typed Long rather than Date, so any conversion to a calendar value belongs to the code that
     * sets and reads it.
     */
    private Long dataVersao;
    private Integer codigoVersao;
    private String descricao;
    private String urlArquivoVersao;
    private Long fileSize;

    public Long getDataVersao() {
        return dataVersao;
    }

    public void setDataVersao(Long dataVersao) {
        this.dataVersao = dataVersao;
    }

    public Integer getCodigoVersao() {
        return codigoVersao;
    }

    public void setCodigoVersao(Integer codigoVersao) {
        this.codigoVersao = codigoVersao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getUrlArquivoVersao() {
        return urlArquivoVersao;
    }

    public void setUrlArquivoVersao(String urlArquivoVersao) {
        this.urlArquivoVersao = urlArquivoVersao;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

}
