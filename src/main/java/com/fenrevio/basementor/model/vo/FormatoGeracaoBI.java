package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A format of report generation; tipo is a value of ConstEnumFormImprBI.
 */
@Entity
public class FormatoGeracaoBI {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Boxed Integer: null until set, so unboxing an unset tipo throws.
     */
    private Integer tipo;

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }
}
