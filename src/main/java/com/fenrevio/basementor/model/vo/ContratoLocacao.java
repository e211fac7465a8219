package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A rental contract.
 */
@Entity
public class ContratoLocacao {

    @Id
    @GeneratedValue
    private Long identificador;
    private String numeroContrato;

    public Long getIdentificador() {
        return identificador;
    }

    public String getNumeroContrato() {
        return numeroContrato;
    }

    public void setNumeroContrato(String numeroContrato) {
        this.numeroContrato = numeroContrato;
    }
}
