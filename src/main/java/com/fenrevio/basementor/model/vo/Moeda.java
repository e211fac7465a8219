/*
 * JPA entity with only a generated identifier and its getter; other rows such as billing options
 * refer to it by that key.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A currency.
 */
@Entity
public class Moeda {

    @Id
    @GeneratedValue
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }
}
