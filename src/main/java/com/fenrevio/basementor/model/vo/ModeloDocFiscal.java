/*
 * JPA entity holding a codigo string under a generated identifier; only the identifier has an
 * accessor.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class ModeloDocFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    private String codigo;

    public Long getIdentificador() {
        return identificador;
    }
}
