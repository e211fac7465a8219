/*
 * Carries one country record, an identifier and its name. XStream or Jackson read the private
 * fields under the annotated names, and the class has setters only.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("pais")
public class PaisLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("pais")
    @JsonProperty("pais")
    private String pais;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }
}
