package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A unit of the company.
 */
@Entity
public class Empresa {

    @Id
    @GeneratedValue
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }
}
