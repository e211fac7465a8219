/*
 * Carries one subspecies entry: its identifier, its description and the id of its species. The
 * species is held as a plain Long rather than a nested object, which keeps the payload flat.
 * Setters fill the fields, and XStream or Jackson read them directly.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("subespecie")
public class SubespecieLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("idEspecie")
    @JsonProperty("idEspecie")
    private Long idEspecie;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdEspecie(Long idEspecie) {
        this.idEspecie = idEspecie;
    }
}
