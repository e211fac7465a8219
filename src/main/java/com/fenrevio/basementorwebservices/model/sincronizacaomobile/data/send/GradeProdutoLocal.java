/*
 * Carries one grade record: its identifier, the owning product identifier, a description, a
 * qtdGradeRateio amount, and Short preference and active flags. The JSON and XML annotations are
 * not applied to every field, but the default naming of both libraries yields the same names, so
 * each format still carries all six values.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("grade")
public class GradeProdutoLocal {

    /**
     * identificador and idProduto have no JsonProperty, yet Jackson still writes them under these
     * names because it derives keys from the getters. Likewise ativo has no XStreamAlias, but
     * XStream uses its field name.
     */
    @XStreamAlias("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("idProduto")
    private Long idProduto;

    @XStreamAlias("qtdGradeRateio")
    @JsonProperty("qtdGradeRateio")
    private Double qtdGradeRateio;

    @XStreamAlias("gradePreferencial")
    @JsonProperty("gradePreferencial")
    private Short gradePreferencial;

    @JsonProperty("ativo")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The parameter name differs from the field, but the value is stored in descricao and
     * serialized under that key.
     */
    public void setDescricao(String descricaoGrade) {
        this.descricao = descricaoGrade;
    }

    public Long getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Long idProduto) {
        this.idProduto = idProduto;
    }

    public Double getQtdGradeRateio() {
        return qtdGradeRateio;
    }

    public void setQtdGradeRateio(Double qtdGradeRateio) {
        this.qtdGradeRateio = qtdGradeRateio;
    }

    public Short getGradePreferencial() {
        return gradePreferencial;
    }

    public void setGradePreferencial(Short gradePreferencial) {
        this.gradePreferencial = gradePreferencial;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

}
