/*
 * Links a city identifier to a city-group identifier, with its own identifier and a Short active
 * flag. It carries only JsonProperty annotations, so XStream would fall back to the field names
 * and the fully qualified class name.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GrupoCidadesCidadeLocal {

    /**
     * These keys equal the field names, which keeps the JSON keys fixed even if the fields are
     * renamed later.
     */
    @JsonProperty("identificador")
    private Long identificador;

    @JsonProperty("idGrupoCidades")
    private Long idGrupoCidades;

    @JsonProperty("idCidade")
    private Long idCidade;

    @JsonProperty("ativo")
    private Short ativo;

    public Long getIdGrupoCidades() {
        return idGrupoCidades;
    }

    public void setIdGrupoCidades(Long idGrupoCidades) {
        this.idGrupoCidades = idGrupoCidades;
    }

    public Long getIdCidade() {
        return idCidade;
    }

    public void setIdCidade(Long idCidade) {
        this.idCidade = idCidade;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

}
