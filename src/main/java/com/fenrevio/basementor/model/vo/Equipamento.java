/*
 * Asset record with a name, model and code, many-to-one links to an Empresa and a Veiculo, and a
 * last-update timestamp. Only the id and the name have accessors here. The remaining fields move
 * between Java and the database through JPA field access.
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
 * An asset of a company: a machine or a vehicle.
 */
@Entity
public class Equipamento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    private String modelo;
    private String codigo;
    /**
     * Neither this link nor veiculo has a cascade or accessors, so they are set only by loading or
     * by queries.
     */
    @ManyToOne
    private Empresa empresa;
    @ManyToOne
    private Veiculo veiculo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
