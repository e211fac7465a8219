/*
 * Carries one carrier record: an identifier, a name and an ativo flag kept as a Short. Setters
 * fill the fields, and XStream or Jackson read them directly under the annotated names; any value
 * never set stays null.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("transportador")
public class TransportadorLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
