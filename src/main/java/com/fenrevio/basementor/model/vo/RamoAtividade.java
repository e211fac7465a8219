/*
 * Holds nothing but a generated identificador, so it serves only as a key other rows can
 * reference.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A line of business.
 */
@Entity
public class RamoAtividade {

    @Id
    @GeneratedValue
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }
}
