/*
 * Maps a city as a JPA entity with a description, two code strings and a UnidadeFederativa link;
 * the id, the description and that link are the fields with accessors.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A city, known by its complete IBGE code.
 */
@Entity
public class Cidade {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Both code fields are strings, so leading zeros are kept as written.
     */
    private String codIbgeCompleto;
    private String descricao;
    @ManyToOne
    private UnidadeFederativa uf;
    private String codIbge;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public UnidadeFederativa getUf() {
        return uf;
    }

    public void setUf(UnidadeFederativa uf) {
        this.uf = uf;
    }
}
