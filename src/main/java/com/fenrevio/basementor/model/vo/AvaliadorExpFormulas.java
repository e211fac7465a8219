package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A formula of the price rules.
 */
@Entity
public class AvaliadorExpFormulas {

    @Id
    @GeneratedValue
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }
}
