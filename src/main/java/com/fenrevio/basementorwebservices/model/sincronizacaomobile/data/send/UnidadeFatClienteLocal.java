/*
 * Carries one billing unit that belongs to a client. It holds the client id, the unit's own
 * identifier, its name, its state registration as text, and the ids of its city and federative
 * unit. Setters fill the fields, and XStream or Jackson read them directly under the annotated
 * names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("unidadeFatCliente")
public class UnidadeFatClienteLocal {

    /**
     * The owning client is held only as an id. Nothing here checks that this id, or the city and
     * state ids below, is set.
     */
    @XStreamAlias("idCliente")
    @JsonProperty("idCliente")
    private Long idCliente;

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    @XStreamAlias("inscEstadual")
    @JsonProperty("inscEstadual")
    private String inscEstadual;

    @XStreamAlias("idCidadeUnidadeFat")
    @JsonProperty("idCidadeUnidadeFat")
    private Long idCidadeUnidadeFat;

    /**
     * The alias keeps the upper-case UF, so the wire name is exactly idUFUnidadeFat.
     */
    @XStreamAlias("idUFUnidadeFat")
    @JsonProperty("idUFUnidadeFat")
    private Long idUFUnidadeFat;

    public void setIdCliente(Long idCliente) {
        this.idCliente = idCliente;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setInscEstadual(String inscEstadual) {
        this.inscEstadual = inscEstadual;
    }

    public void setIdCidadeUnidadeFat(Long idCidadeUnidadeFat) {
        this.idCidadeUnidadeFat = idCidadeUnidadeFat;
    }

    public void setIdUFUnidadeFat(Long idUFUnidadeFat) {
        this.idUFUnidadeFat = idUFUnidadeFat;
    }
}
