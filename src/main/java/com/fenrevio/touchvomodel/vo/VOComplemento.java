/*
 * A plain data holder for a person's contact details and birth date, nested in VOPessoa; it does
 * no validation, so every value, including empty strings or oddly formatted numbers, is kept as
 * given.
 */
package com.fenrevio.touchvomodel.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The documents, phones and e-mails of a person; cnpj holds its CNPJ or CPF.
 */
public class VOComplemento {

    /**
     * Stored as a free String; no punctuation is stripped and no check digit is verified here.
     */
    private String cnpj;
    /**
     * There are two slots each for cell, fax and phone; nothing orders them or removes duplicates.
     */
    private String cel1;
    private String cel2;
    private Date dataNascimento;
    private String fax1;
    private String fax2;
    private String fone1;
    private String fone2;
    /**
     * Set apart from the emails list; nothing here keeps it in step with any entry of that list.
     */
    private String emailPrincipal;
    /**
     * Starts as an empty ArrayList, so a new instance returns a list rather than null, though
     * setEmails can still replace it with null.
     */
    private List<VOEmailPessoa> emails = new ArrayList<>();

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCel1() {
        return cel1;
    }

    public void setCel1(String cel1) {
        this.cel1 = cel1;
    }

    public String getCel2() {
        return cel2;
    }

    public void setCel2(String cel2) {
        this.cel2 = cel2;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getFax1() {
        return fax1;
    }

    public void setFax1(String fax1) {
        this.fax1 = fax1;
    }

    public String getFax2() {
        return fax2;
    }

    public void setFax2(String fax2) {
        this.fax2 = fax2;
    }

    public String getFone1() {
        return fone1;
    }

    public void setFone1(String fone1) {
        this.fone1 = fone1;
    }

    public String getFone2() {
        return fone2;
    }

    public void setFone2(String fone2) {
        this.fone2 = fone2;
    }

    public String getEmailPrincipal() {
        return emailPrincipal;
    }

    public void setEmailPrincipal(String emailPrincipal) {
        this.emailPrincipal = emailPrincipal;
    }

    public List<VOEmailPessoa> getEmails() {
        return emails;
    }

    public void setEmails(List<VOEmailPessoa> emails) {
        this.emails = emails;
    }
}
