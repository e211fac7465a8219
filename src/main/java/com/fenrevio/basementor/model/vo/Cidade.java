package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A city, known by its complete IBGE code.
 */
@Entity
public class Cidade {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codIbgeCompleto;

    public Long getIdentificador() {
        return identificador;
    }
}
