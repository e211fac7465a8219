/*
 * Stores a touch server's address and port as one JPA entity row, keyed by an identifier the
 * provider generates.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * The server that a touch device is linked to.
 */
@Entity
public class ServidorTouch {

    @Id
    @GeneratedValue
    private Long identificador;
    private String endereco;
    /**
     * Integer rather than int, so null means no port has been set.
     */
    private Integer porta;

    public Long getIdentificador() {
        return identificador;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public Integer getPorta() {
        return porta;
    }

    public void setPorta(Integer porta) {
        this.porta = porta;
    }
}
