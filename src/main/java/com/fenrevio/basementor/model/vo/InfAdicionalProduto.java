/*
 * Record hanging from a Produto through a many-to-one link. InfAdicionalProdImg and
 * InfAdicionalProdInf both point to it, but it keeps no collection of them.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The additional information of a product: its technical sheet and images.
 */
@Entity
public class InfAdicionalProduto {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }
}
