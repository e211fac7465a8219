/*
 * Carries one node record for JSON only: an identifier, a description, a group identifier, a path
 * string, Short liberar and fixo flags, and an Integer nrOrdem. It has no XStream annotations, so
 * XML output would use the field names and the fully qualified class name.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class NodoGrupoMobileLocal implements Serializable {

    /**
     * Serialization checks this value per class, so the same number on other classes has no
     * effect. Changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 6345777947140924394L;

    @JsonProperty("identificador")
    private Long identificador;

    @JsonProperty("descricao")
    private String descricao;

    @JsonProperty("identificadorGrupo")
    private Long identificadorGrupo;

    /**
     * The path is a free string. Nothing here parses it or checks it against identificadorGrupo.
     */
    @JsonProperty("path")
    private String path;

    @JsonProperty("liberar")
    private Short liberar;

    @JsonProperty("fixo")
    private Short fixo;

    /**
     * nrOrdem is an Integer, unlike the Long identifiers, so its values are limited to the int
     * range and may be null. No sorting by it happens here.
     */
    @JsonProperty("nrOrdem")
    private Integer nrOrdem;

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

    public Long getIdentificadorGrupo() {
        return identificadorGrupo;
    }

    public void setIdentificadorGrupo(Long identificadorGrupo) {
        this.identificadorGrupo = identificadorGrupo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Short getLiberar() {
        return liberar;
    }

    public void setLiberar(Short liberar) {
        this.liberar = liberar;
    }

    public Short getFixo() {
        return fixo;
    }

    public void setFixo(Short fixo) {
        this.fixo = fixo;
    }

    public Integer getNrOrdem() {
        return nrOrdem;
    }

    public void setNrOrdem(Integer nrOrdem) {
        this.nrOrdem = nrOrdem;
    }

}
