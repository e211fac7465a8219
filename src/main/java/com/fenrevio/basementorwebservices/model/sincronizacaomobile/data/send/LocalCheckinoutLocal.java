/*
 * Holds one localCheckinout record for the mobile sync: a described place with coordinates, a
 * distance limit and an address. Setters fill the private fields, and Jackson or XStream serialize
 * them under their own names. Nothing here computes or checks a value.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("localCheckinout")
public class LocalCheckinoutLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;

    /**
     * longitude and latitude are Doubles stored as given, with no range check and no link to the
     * address fields below.
     */
    @XStreamAlias("longitude")
    @JsonProperty("longitude")
    private Double longitude;

    @XStreamAlias("latitude")
    @JsonProperty("latitude")
    private Double latitude;

    /**
     * distanciaLimite is a Long, so only whole numbers fit, unlike the Double distancia in
     * ClienteLocal. No unit is fixed here.
     */
    @XStreamAlias("distanciaLimite")
    @JsonProperty("distanciaLimite")
    private Long distanciaLimite;

    /**
     * The address is kept as separate Strings (logradouro, cep, bairro, numero, complemento).
     * Because numero is a String, values containing letters are allowed.
     */
    @XStreamAlias("logradouro")
    @JsonProperty("logradouro")
    private String logradouro;

    @XStreamAlias("cep")
    @JsonProperty("cep")
    private String cep;

    @XStreamAlias("bairro")
    @JsonProperty("bairro")
    private String bairro;

    @XStreamAlias("numero")
    @JsonProperty("numero")
    private String numero;

    @XStreamAlias("complemento")
    @JsonProperty("complemento")
    private String complemento;

    /**
     * idCidade is a Long reference that this class does not resolve.
     */
    @XStreamAlias("idCidade")
    @JsonProperty("idCidade")
    private Long idCidade;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setDistanciaLimite(Long distanciaLimite) {
        this.distanciaLimite = distanciaLimite;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public void setIdCidade(Long idCidade) {
        this.idCidade = idCidade;
    }
}
