/*
 * Holds one empresa record for the mobile sync, set through setters and serialized from the
 * annotated private fields under their own names inside an empresa element.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("empresa")
public class EmpresaLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    @XStreamAlias("nomeFantasia")
    @JsonProperty("nomeFantasia")
    private String nomeFantasia;

    @XStreamAlias("inscEstadual")
    @JsonProperty("inscEstadual")
    private String inscEstadual;

    /**
     * cnpj and inscEstadual are kept as the Strings passed in, with no formatting or check.
     */
    @XStreamAlias("cnpj")
    @JsonProperty("cnpj")
    private String cnpj;

    /**
     * idPessoa is a Long separate from identificador. Nothing here requires the two to be equal or
     * non-null.
     */
    @XStreamAlias("idPessoa")
    @JsonProperty("idPessoa")
    private Long idPessoa;

    /**
     * ativo is a boxed Short taken as given.
     */
    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public void setInscEstadual(String inscEstadual) {
        this.inscEstadual = inscEstadual;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setIdPessoa(Long idPessoa) {
        this.idPessoa = idPessoa;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
