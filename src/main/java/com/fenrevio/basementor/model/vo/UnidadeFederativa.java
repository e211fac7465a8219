package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A federative unit (state).
 */
@Entity
public class UnidadeFederativa {

    @Id
    @GeneratedValue
    private Long identificador;
    private String sigla;

    public Long getIdentificador() {
        return identificador;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }
}
