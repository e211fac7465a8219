/*
 * Flat record of an id, a descricao and two more Long ids, each named identically for XStream and
 * Jackson. It has no class-level alias, so XStream's default element name for it is the fully
 * qualified class name.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

public class RotaClienteLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;
    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;
    /**
     * idRepresentante and idPessoaRepresentante are separate fields with no link enforced between
     * them here, so each must be set on its own.
     */
    @XStreamAlias("idRepresentante")
    @JsonProperty("idRepresentante")
    private Long idRepresentante;
    @XStreamAlias("idPessoaRepresentante")
    @JsonProperty("idPessoaRepresentante")
    private Long idPessoaRepresentante;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Long getIdRepresentante() {
        return idRepresentante;
    }

    public void setIdRepresentante(Long idRepresentante) {
        this.idRepresentante = idRepresentante;
    }

    public Long getIdPessoaRepresentante() {
        return idPessoaRepresentante;
    }

    public void setIdPessoaRepresentante(Long idPessoaRepresentante) {
        this.idPessoaRepresentante = idPessoaRepresentante;
    }

}
