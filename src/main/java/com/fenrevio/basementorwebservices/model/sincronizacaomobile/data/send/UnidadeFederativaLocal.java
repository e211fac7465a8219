/*
 * Carries one federative unit as an identifier and its sigla. Setters fill it, and XStream or
 * Jackson read the fields directly under the annotated names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("unidadeFederativa")
public class UnidadeFederativaLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("sigla")
    @JsonProperty("sigla")
    private String sigla;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }
}
