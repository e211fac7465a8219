package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

/**
 * The documents of a person: cnpj holds its CNPJ or CPF.
 */
@Entity
public class Complemento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String cnpj;
    @OneToOne
    private Pessoa pessoa;
    private String inscEst;
    private Short habilitarSuframa;
    private String cel1;
    private String fone1;
    @Column(length = 300)
    private String emailPrincipal;
    @OneToMany(mappedBy = "complemento", cascade = CascadeType.ALL)
    private List<EmailPessoa> emails = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public String getInscEst() {
        return inscEst;
    }

    public void setInscEst(String inscEst) {
        this.inscEst = inscEst;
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

    public void setCel1(String cel1) {
        this.cel1 = cel1;
    }

    public String getFone1() {
        return fone1;
    }

    public void setFone1(String fone1) {
        this.fone1 = fone1;
    }

    public String getEmailPrincipal() {
        return emailPrincipal;
    }

    public void setEmailPrincipal(String emailPrincipal) {
        this.emailPrincipal = emailPrincipal;
    }

    public List<EmailPessoa> getEmails() {
        return emails;
    }

    public void setEmails(List<EmailPessoa> emails) {
        this.emails = emails;
    }
}
