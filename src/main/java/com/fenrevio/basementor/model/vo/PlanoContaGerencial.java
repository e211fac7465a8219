package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An account of the management chart of accounts, known by its code.
 */
@Entity
public class PlanoContaGerencial {

    /**
     * Unlike PlanoConta, it has no parent or description; the code is its only field besides the
     * key.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    private String codigo;

    public Long getIdentificador() {
        return identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
}
