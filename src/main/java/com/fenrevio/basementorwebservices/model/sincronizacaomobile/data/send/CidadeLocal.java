/*
 * Holds one cidade record for the mobile sync, written by setters and serialized through the field
 * annotations under the field names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("cidade")
public class CidadeLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("idUF")
    @JsonProperty("idUF")
    private Long idUF;

    /**
     * codIbge is a String, so leading zeros and any formatting in the code are kept as given.
     */
    @XStreamAlias("codIbge")
    @JsonProperty("codIbge")
    private String codIbge;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdUF(Long idUF) {
        this.idUF = idUF;
    }

    public void setCodIbge(String codIbge) {
        this.codIbge = codIbge;
    }
}
