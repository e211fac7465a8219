/*
 * Carries one report between server and mobile app: its id, texts and parameter list, a set of
 * per-format permission flags, and the format, company, user and person chosen for a run. Unlike
 * the other classes in this package it has getters as well as setters and no XStream or Jackson
 * annotations, so a bean-based mapper reads and writes it by these property names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import java.util.List;

/**
 * A report as the mobile app lists it, and as it asks for it: the chosen format, the parameter values
 * and the company, user and person to generate it for.
 */
public class BusinessIntelligenceLocal {

    private Long identificador;
    private String descricao;
    private String observacao;
    /**
     * Null until set; setParametros stores the caller's list itself, not a copy, so later changes
     * to it show through getParametros.
     */
    private List<BusinessIntelligenceParamLocal> parametros;
    /**
     * One Short flag per output format; nothing here checks that formatoGeracao names a format
     * whose flag allows it.
     */
    private Short liberarPDF;
    private Short liberarExcel;
    private Short liberarExcelDireto;
    private Short liberarWord;
    private Short liberarHtml;
    private Short liberarODT;
    /**
     * Short code kept as sent; its values are not checked here.
     */
    private Short formatoGeracao;
    /**
     * Boxed ids for the run; null until set, so check before unboxing.
     */
    private Long idEmpresa;
    private Long idUsuario;
    private Long idPessoa;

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

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List<BusinessIntelligenceParamLocal> getParametros() {
        return parametros;
    }

    public void setParametros(List<BusinessIntelligenceParamLocal> parametros) {
        this.parametros = parametros;
    }

    public Short getLiberarPDF() {
        return liberarPDF;
    }

    public void setLiberarPDF(Short liberarPDF) {
        this.liberarPDF = liberarPDF;
    }

    public Short getLiberarExcel() {
        return liberarExcel;
    }

    public void setLiberarExcel(Short liberarExcel) {
        this.liberarExcel = liberarExcel;
    }

    public Short getLiberarExcelDireto() {
        return liberarExcelDireto;
    }

    public void setLiberarExcelDireto(Short liberarExcelDireto) {
        this.liberarExcelDireto = liberarExcelDireto;
    }

    public Short getLiberarWord() {
        return liberarWord;
    }

    public void setLiberarWord(Short liberarWord) {
        this.liberarWord = liberarWord;
    }

    public Short getLiberarHtml() {
        return liberarHtml;
    }

    public void setLiberarHtml(Short liberarHtml) {
        this.liberarHtml = liberarHtml;
    }

    public Short getLiberarODT() {
        return liberarODT;
    }

    public void setLiberarODT(Short liberarODT) {
        this.liberarODT = liberarODT;
    }

    public Short getFormatoGeracao() {
        return formatoGeracao;
    }

    public void setFormatoGeracao(Short formatoGeracao) {
        this.formatoGeracao = formatoGeracao;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }
}
