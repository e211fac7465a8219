/*
 * JPA entity for one UnidadeFat of a Cliente: descricao, inscricaoEstadual, two Short flags, an
 * update timestamp and an Endereco. Because the client join is many-to-one, one client can own
 * several units.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class UnidadeFatCliente {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Cliente cliente;
    /**
     * Cascade ALL carries persist, merge, remove and refresh from this unit to its Endereco, so a
     * new address is saved together with the unit and needs no separate save.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private Endereco endereco;
    private String descricao;
    private String inscricaoEstadual;
    /**
     * unidadeFatPadrao and usarComoEnderecoEnt are Short flags with setters only, and nothing here
     * checks which values they take.
     */
    private Short unidadeFatPadrao;
    private Short usarComoEnderecoEnt;
    /**
     * Mapped as a full date-and-time timestamp, but no method here sets or reads it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public void setUnidadeFatPadrao(Short unidadeFatPadrao) {
        this.unidadeFatPadrao = unidadeFatPadrao;
    }

    public void setUsarComoEnderecoEnt(Short usarComoEnderecoEnt) {
        this.usarComoEnderecoEnt = usarComoEnderecoEnt;
    }
}
