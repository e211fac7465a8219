package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A place of visit check-ins.
 */
@Entity
public class LocalCheckinout {

    @Id
    @GeneratedValue
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }
}
