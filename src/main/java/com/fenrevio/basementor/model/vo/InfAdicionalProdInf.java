/*
 * Entry attached to an InfAdicionalProduto through a many-to-one link, holding no other mapped
 * data. Entries of a product are found by querying on that field.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class InfAdicionalProdInf {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private InfAdicionalProduto infAdicionalProduto;

    public Long getIdentificador() {
        return identificador;
    }

    public InfAdicionalProduto getInfAdicionalProduto() {
        return infAdicionalProduto;
    }

    public void setInfAdicionalProduto(InfAdicionalProduto infAdicionalProduto) {
        this.infAdicionalProduto = infAdicionalProduto;
    }
}
