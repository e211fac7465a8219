/*
 * Flat record for one product, mapped to XML by XStream under the root element produto and to JSON
 * by Jackson, with each field carrying one annotation for each library. Renaming a Java field
 * changes neither wire name, but editing an annotation value does, so the other end of the
 * exchange must change with it.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Replaces XStream's default class-name element with produto; this takes effect only once XStream
 * has been told to process this class's annotations.
 */
@XStreamAlias("produto")
public class ProdutoLocal {
    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;
    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;
    @XStreamAlias("siglaUN")
    @JsonProperty("siglaUN")
    private String siglaUN;
    /**
     * The XML name is codigoauxiliar but the JSON name is codigoAuxiliar, so the same field is
     * read and written under different spellings in the two formats.
     */
    @XStreamAlias("codigoauxiliar")
    @JsonProperty("codigoAuxiliar")
    private String codigoAuxiliar;
    /**
     * Short wrapper, so an absent value stays null rather than 0.
     */
    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;
    /**
     * Double wrappers here and below keep a missing number as null, so callers that unbox them
     * must check for null first.
     */
    @XStreamAlias("volume")
    @JsonProperty("volume")
    private Double volume;
    @XStreamAlias("pesoUnitario")
    @JsonProperty("pesoUnitario")
    private Double pesoUnitario;
    @XStreamAlias("qtdMinVenda")
    @JsonProperty("qtdMinVenda")
    private Double qtdMinVenda;
    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;
    @XStreamAlias("qtdVolume")
    @JsonProperty("qtdVolume")
    private Double qtdVolume;
    @XStreamAlias("qtdeNaoFracionada")
    @JsonProperty("qtdeNaoFracionada")
    private Short qtdeNaoFracionada;
    /**
     * Neither id is checked against the other or against any list here; both are passed through as
     * given.
     */
    @XStreamAlias("idEspecie")
    @JsonProperty("idEspecie")
    private Long idEspecie;
    @XStreamAlias("idSubespecie")
    @JsonProperty("idSubespecie")
    private Long idSubespecie;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSiglaUN() {
        return siglaUN;
    }

    public void setSiglaUN(String siglaUN) {
        this.siglaUN = siglaUN;
    }

    public String getCodigoAuxiliar() {
        return codigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        this.codigoAuxiliar = codigoAuxiliar;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public Double getPesoUnitario() {
        return pesoUnitario;
    }

    public void setPesoUnitario(Double pesoUnitario) {
        this.pesoUnitario = pesoUnitario;
    }

    public Double getQtdMinVenda() {
        return qtdMinVenda;
    }

    public void setQtdMinVenda(Double qtdMinVenda) {
        this.qtdMinVenda = qtdMinVenda;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getQtdVolume() {
        return qtdVolume;
    }

    public void setQtdVolume(Double qtdVolume) {
        this.qtdVolume = qtdVolume;
    }

    public Short getQtdeNaoFracionada() {
        return qtdeNaoFracionada;
    }

    public void setQtdeNaoFracionada(Short qtdeNaoFracionada) {
        this.qtdeNaoFracionada = qtdeNaoFracionada;
    }

    public Long getIdEspecie() {
        return idEspecie;
    }

    public void setIdEspecie(Long idEspecie) {
        this.idEspecie = idEspecie;
    }

    public Long getIdSubespecie() {
        return idSubespecie;
    }

    public void setIdSubespecie(Long idSubespecie) {
        this.idSubespecie = idSubespecie;
    }
}
