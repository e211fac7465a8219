/*
 * Maps a person's documents and contacts as a JPA entity: cnpj, inscEst, phones, faxes, the main
 * e-mail, a birth date and Short flags, linked to a Pessoa. Further e-mails are EmailPessoa rows
 * that own the foreign key through their complemento field, and every operation cascades to them
 * from here. Several fields, such as ativo, cel2, tipoPessoa, dataNascimento, the faxes and fone2,
 * have setters but no getters.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The documents, phones and e-mails of a person: cnpj holds its CNPJ or CPF.
 */
@Entity
public class Complemento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String cnpj;
    private String inscEst;
    private Short ativo;
    private String cel1;
    private String cel2;
    private Short tipoPessoa;
    /**
     * TemporalType.DATE keeps only the day, so any time of day set here is dropped when stored.
     */
    @Temporal(TemporalType.DATE)
    private Date dataNascimento;
    private String fax1;
    private String fax2;
    private String fone1;
    private String fone2;
    private String emailPrincipal;
    /**
     * The link is many-to-one, so one Pessoa may have several Complemento rows.
     */
    @ManyToOne
    private Pessoa pessoa;
    /**
     * Each EmailPessoa must have its complemento set to this object, because that field writes the
     * key. Adding it to this list alone cascades the save but leaves the link empty.
     */
    @OneToMany(mappedBy = "complemento", cascade = CascadeType.ALL)
    private List<EmailPessoa> emails = new ArrayList<>();
    private Short habilitarSuframa;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;

    public Long getIdentificador() {
        return identificador;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getInscEst() {
        return inscEst;
    }

    public void setInscEst(String inscEst) {
        this.inscEst = inscEst;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public void setCel1(String cel1) {
        this.cel1 = cel1;
    }

    public void setCel2(String cel2) {
        this.cel2 = cel2;
    }

    public void setTipoPessoa(Short tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public void setFax1(String fax1) {
        this.fax1 = fax1;
    }

    public void setFax2(String fax2) {
        this.fax2 = fax2;
    }

    public void setFone1(String fone1) {
        this.fone1 = fone1;
    }

    public void setFone2(String fone2) {
        this.fone2 = fone2;
    }

    public void setEmailPrincipal(String emailPrincipal) {
        this.emailPrincipal = emailPrincipal;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public List<EmailPessoa> getEmails() {
        return emails;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public Short getHabilitarSuframa() {
        return habilitarSuframa;
    }

    public void setHabilitarSuframa(Short habilitarSuframa) {
        this.habilitarSuframa = habilitarSuframa;
    }

    public String getCel1() {
        return cel1;
    }

    public String getFone1() {
        return fone1;
    }

    public String getEmailPrincipal() {
        return emailPrincipal;
    }

    /**
     * Stores the caller's list reference itself rather than copying into the current list, so
     * later changes to the caller's list change this entity's e-mails.
     */
    public void setEmails(List<EmailPessoa> emails) {
        this.emails = emails;
    }
}
