/*
 * Persists a tax category of persons; only its generated identifier is mapped here.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A tax category of persons.
 */
@Entity
public class CategoriaPessoa {

    @Id
    @GeneratedValue
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }
}
