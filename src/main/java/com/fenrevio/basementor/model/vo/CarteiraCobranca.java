package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A collection portfolio that titles are charged through.
 */
@Entity
public class CarteiraCobranca {

    @Id
    @GeneratedValue
    private Long identificador;

    /**
     * Only the generated key is mapped here; it is null until persisted.
     */
    public Long getIdentificador() {
        return identificador;
    }
}
