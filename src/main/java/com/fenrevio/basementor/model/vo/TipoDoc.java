package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A kind of document that a title stands for.
 */
@Entity
public class TipoDoc {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * No accessor for descricao; only the persistence provider reaches it, through field access.
     */
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }
}
