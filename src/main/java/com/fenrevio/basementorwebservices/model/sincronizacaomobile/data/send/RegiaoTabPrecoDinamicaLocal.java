/*
 * Carries one region record: an identifier, a description and the id of a city group. The city
 * group is held as a plain Long rather than a nested object. Setters fill the fields, and XStream
 * or Jackson read them directly under the annotated names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("regiaoTabPrecoDinamica")
public class RegiaoTabPrecoDinamicaLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("idGrupoCidades")
    @JsonProperty("idGrupoCidades")
    private Long idGrupoCidades;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdGrupoCidades(Long idGrupoCidades) {
        this.idGrupoCidades = idGrupoCidades;
    }
}
