/*
 * Maps a client's credit record as a JPA entity. Its cliente field owns the foreign key behind
 * Cliente.fichaFinanceira, so setCliente must point at the client for the link to be stored.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

/**
 * A client's credit record.
 */
@Entity
public class ClienteFichaFinanceira {

    @Id
    @GeneratedValue
    private Long identificador;
    @OneToOne
    private Cliente cliente;

    public Long getIdentificador() {
        return identificador;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }
}
