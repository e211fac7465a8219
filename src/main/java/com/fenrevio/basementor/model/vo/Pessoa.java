/*
 * Stores a register entry for a person or company as a JPA entity: names, dates, notes,
 * coordinates, a group and an update timestamp. Complement and address are many-to-one links with
 * cascade ALL, so saving a Pessoa also saves any new Complemento and Endereco set on it, and
 * removing the Pessoa removes them.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A person or company of the register; ativo is 1 while it is in use.
 */
@Entity
public class Pessoa {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    private String nomeFantasia;
    /**
     * Short code; nothing here sets a default, so a new Pessoa holds null until setAtivo is
     * called.
     */
    private Short ativo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInicioRelacionamento;
    @ManyToOne(cascade = CascadeType.ALL)
    private Complemento complemento;
    @ManyToOne(cascade = CascadeType.ALL)
    private Endereco endereco;
    /**
     * Length 2000 in the generated schema, against the default of 255 for strings without a
     * length, such as nome and nomeFantasia.
     */
    @Column(length = 2000)
    private String observacao;
    /**
     * Setter only; this class never computes it from latitude and longitude.
     */
    private Double distanciaKm;
    /**
     * Stored as given; nothing here checks a range or that both coordinates are set together.
     */
    private Double longitude;
    private Double latitude;
    @ManyToOne
    private GrupoPessoas grupoPessoas;
    /**
     * Mapped, but no method here sets it; it changes only through the persistence layer.
     */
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

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataInicioRelacionamento(Date dataInicioRelacionamento) {
        this.dataInicioRelacionamento = dataInicioRelacionamento;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public Short getAtivo() {
        return ativo;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setDistanciaKm(Double distanciaKm) {
        this.distanciaKm = distanciaKm;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
