/*
 * JPA entity for one uploaded version of a RepositorioBi. It holds the binary content, a change
 * note, the responsible Pessoa, a version number, a send timestamp and several Short flags. Many
 * versions point at one repository through a many-to-one join. numeroVersao is read and written
 * here, but nothing in this class increments it or keeps it unique per repository.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One version of a BI repository, with its file; nrVersaoEstruturaBI is the BI structure it was built for.
 */
@Entity
public class VersaoRepositorioBI {

    @Id
    @GeneratedValue
    private Long identificador;
    @Lob
    private byte[] conteudoBI;
    /**
     * Length 4000 sizes the column when the provider generates the schema; the setter itself does
     * not check the length.
     */
    @Column(length = 4000)
    private String descricaoAlteracoes;
    /**
     * Cascade ALL on a many-to-one join means persisting a version also persists a new responsible
     * Pessoa, and removing the version carries the remove over to that person.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private Pessoa pessoaResponsavel;
    @ManyToOne
    private RepositorioBi repositorioBI;
    /**
     * publicado, inativo and versaoBIPadraoCliente are Short flags. Only publicado has a setter,
     * and neither motivoInativar nor inativo has an accessor here.
     */
    private Short publicado;
    private Long numeroVersao;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEnvio;
    private Integer nrVersaoEstruturaBI;
    private Short inativo;
    private String motivoInativar;
    private Short versaoBIPadraoCliente;

    public Long getIdentificador() {
        return identificador;
    }

    public byte[] getConteudoBI() {
        return conteudoBI;
    }

    public void setConteudoBI(byte[] conteudoBI) {
        this.conteudoBI = conteudoBI;
    }

    public void setDescricaoAlteracoes(String descricaoAlteracoes) {
        this.descricaoAlteracoes = descricaoAlteracoes;
    }

    public void setPessoaResponsavel(Pessoa pessoaResponsavel) {
        this.pessoaResponsavel = pessoaResponsavel;
    }

    public RepositorioBi getRepositorioBI() {
        return repositorioBI;
    }

    public void setRepositorioBI(RepositorioBi repositorioBI) {
        this.repositorioBI = repositorioBI;
    }

    public void setPublicado(Short publicado) {
        this.publicado = publicado;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public void setNrVersaoEstruturaBI(Integer nrVersaoEstruturaBI) {
        this.nrVersaoEstruturaBI = nrVersaoEstruturaBI;
    }
}
