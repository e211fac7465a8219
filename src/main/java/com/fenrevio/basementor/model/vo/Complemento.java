package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * The documents of a person: cnpj holds its CNPJ or CPF.
 */
@Entity
public class Complemento {

    @Id
    @GeneratedValue
    private Long identificador;
    private String cnpj;
    private String inscEst;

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
}
