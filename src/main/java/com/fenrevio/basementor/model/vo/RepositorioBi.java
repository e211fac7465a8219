/*
 * Maps a BI repository entry: its import, description, name, type, responsible person, change
 * notes, status fields, the nodes allowed to use it and its owned versions. Versions hang off it
 * one-to-many with cascade and are linked by VersaoRepositorioBI's repositorioBI field, while the
 * nodes sit in a join table owned by this side.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A line of versions of a BI, numbered within its import by numeroVersao, and the nodes that may use it.
 */
@Entity
public class RepositorioBi {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ImportacaoBi importacaoBi;
    /**
     * mappedBy must match the field name in VersaoRepositorioBI exactly, including the upper-case
     * BI, and each version's repositorioBI must be set for it to link.
     */
    @OneToMany(mappedBy = "repositorioBI", cascade = CascadeType.ALL)
    private List<VersaoRepositorioBI> versaosRepositorioBI = new ArrayList<>();
    /**
     * Stored as set; nothing here increments it when a version is added to versaosRepositorioBI.
     */
    private Long numeroVersao;
    private String descricao;
    private String nomeBi;
    /**
     * Cascade ALL on a many-to-one: persisting or merging this entry does the same to the Pessoa,
     * and removing it removes that Pessoa too.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private Pessoa pessoaResponsavel;
    private Short tipoBi;
    /**
     * Owning many-to-many with no initializer, so it is null on a new instance until setNodos is
     * called.
     */
    @ManyToMany
    private List<Nodo> nodos;
    @Column(length = 4000)
    private String alteracao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataUltimaModificacao;
    /**
     * inativo and motivoInativar have no accessors here; only JPA field access fills them.
     */
    private Short inativo;
    private String motivoInativar;

    public Long getIdentificador() {
        return identificador;
    }

    public ImportacaoBi getImportacaoBi() {
        return importacaoBi;
    }

    public void setImportacaoBi(ImportacaoBi importacaoBi) {
        this.importacaoBi = importacaoBi;
    }

    public List<VersaoRepositorioBI> getVersaosRepositorioBI() {
        return versaosRepositorioBI;
    }

    public void setVersaosRepositorioBI(List<VersaoRepositorioBI> versaosRepositorioBI) {
        this.versaosRepositorioBI = versaosRepositorioBI;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getNomeBi() {
        return nomeBi;
    }

    public void setNomeBi(String nomeBi) {
        this.nomeBi = nomeBi;
    }

    public void setPessoaResponsavel(Pessoa pessoaResponsavel) {
        this.pessoaResponsavel = pessoaResponsavel;
    }

    public void setTipoBi(Short tipoBi) {
        this.tipoBi = tipoBi;
    }

    public void setNodos(List<Nodo> nodos) {
        this.nodos = nodos;
    }

    public void setAlteracao(String alteracao) {
        this.alteracao = alteracao;
    }

    public void setDataUltimaModificacao(Date dataUltimaModificacao) {
        this.dataUltimaModificacao = dataUltimaModificacao;
    }
}
