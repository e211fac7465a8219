/*
 * Persists a stock-keeping asset tied to a rental contract asset and to an express machine rental
 * contract, and owns its list of items.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A rented asset that keeps stock: its grades with their stock places and maximum quantities.
 */
@Entity
public class AtivoCentroEstoque {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ContratoLocacaoBem ativoBem;
    @ManyToOne
    private ContratoLocMaqExpressas contratoLocMaqExpressas;
    /**
     * Mapped by ItemAtivoCentroEstoque.ativoCentroEstoque, so each item must point back to this
     * entity to be linked; CascadeType.ALL saves and deletes items along with the asset.
     */
    @OneToMany(mappedBy = "ativoCentroEstoque", cascade = CascadeType.ALL)
    private List<ItemAtivoCentroEstoque> itemAtivoCentroEstoque = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public ContratoLocMaqExpressas getContratoLocMaqExpressas() {
        return contratoLocMaqExpressas;
    }

    public void setContratoLocMaqExpressas(ContratoLocMaqExpressas contratoLocMaqExpressas) {
        this.contratoLocMaqExpressas = contratoLocMaqExpressas;
    }

    public List<ItemAtivoCentroEstoque> getItemAtivoCentroEstoque() {
        return itemAtivoCentroEstoque;
    }

    public void setItemAtivoCentroEstoque(List<ItemAtivoCentroEstoque> itemAtivoCentroEstoque) {
        this.itemAtivoCentroEstoque = itemAtivoCentroEstoque;
    }
}
