/*
 * Maps the contract as a JPA entity that owns its PrecosProdMaqExpressas rows. Each price row
 * holds the foreign key through its contratoLocMaqExpressas field, and every operation cascades
 * from the contract.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;

/**
 * The prices of the products sold in a rented vending machine.
 */
@Entity
public class ContratoLocMaqExpressas {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * There is no orphan removal, so taking a price out of this list does not delete its row.
     */
    @OneToMany(mappedBy = "contratoLocMaqExpressas", cascade = CascadeType.ALL)
    private List<PrecosProdMaqExpressas> precosProdMaqExpressas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public List<PrecosProdMaqExpressas> getPrecosProdMaqExpressas() {
        return precosProdMaqExpressas;
    }
}
