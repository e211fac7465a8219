/*
 * Persists a releasable system or database entry with a system code, a Short type, an aliases
 * string and a description, each set and read through plain accessors.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A system, or a database of a system, that can be released to clients.
 */
@Entity
public class TipoBDVersao {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codigoSistema;
    /**
     * A Short rather than an enum, so which numbers are valid is decided by the code that sets it.
     */
    private Short tipo;
    /**
     * Held as one string; any splitting into several aliases happens outside this class.
     */
    private String aliases;
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getCodigoSistema() {
        return codigoSistema;
    }

    public void setCodigoSistema(String codigoSistema) {
        this.codigoSistema = codigoSistema;
    }

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
