/*
 * Carries one freight type: an identifier, a name and a freight percentage. Setters fill the
 * fields, and XStream or Jackson read them directly under the annotated names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("tipoFrete")
public class TipoFreteLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    /**
     * Stored as a Double with no range check. The class itself does not settle whether 5 or 0.05
     * means five percent.
     */
    @XStreamAlias("percFrete")
    @JsonProperty("percFrete")
    private Double percFrete;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setPercFrete(Double percFrete) {
        this.percFrete = percFrete;
    }
}
