/*
 * Returns one BI version in full: its import serial, repository and version numbers, control
 * number, name, description and the file itself as a String. It shares the keys serialBI,
 * numeroVersaoRep and numeroVersao with TEMPConsultaBICompleto and adds the control number, texts
 * and file.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

/**
 * One version of a BI with its file.
 */
public class TEMPBICompleto {

    private String serialBI;
    private Long numeroVersao;
    private Long numeroVersaoRep;
    /**
     * A String rather than a number, so leading zeros or letters are kept.
     */
    private String numeroControle;
    private String descricao;
    private String nome;
    /**
     * The whole file in one String, the same form as arquivoBI in TEMPReceberSalvarBI; nothing
     * here encodes or checks it.
     */
    private String arquivoBI;

    public String getSerialBI() {
        return serialBI;
    }

    public void setSerialBI(String serialBI) {
        this.serialBI = serialBI;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public String getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(String numeroControle) {
        this.numeroControle = numeroControle;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getArquivoBI() {
        return arquivoBI;
    }

    public void setArquivoBI(String arquivoBI) {
        this.arquivoBI = arquivoBI;
    }
}
