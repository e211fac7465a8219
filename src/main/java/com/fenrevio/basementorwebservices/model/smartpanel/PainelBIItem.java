/*
 * Plain data holder for one panel item: a description, file content carried as a String, a
 * duration and a zoom value, each exposed by a getter/setter pair with no checks or conversion.
 */
package com.fenrevio.basementorwebservices.model.smartpanel;

public class PainelBIItem {

    private String descricao;
    /**
     * Kept as text exactly as set; no encoding or decoding happens here.
     */
    private String fileData;
    private Integer tempoDuracao;
    private Integer zoom;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public Integer getTempoDuracao() {
        return tempoDuracao;
    }

    public void setTempoDuracao(Integer tempoDuracao) {
        this.tempoDuracao = tempoDuracao;
    }

    public Integer getZoom() {
        return zoom;
    }

    public void setZoom(Integer zoom) {
        this.zoom = zoom;
    }

}
