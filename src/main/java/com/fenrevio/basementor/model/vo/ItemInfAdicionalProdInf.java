/*
 * JPA entity pairing one InfAdicionalProdInf with one ItemModeloFichaTecnica and holding the text
 * entered for that pair; each accessor reads or writes a single field.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * The value of one technical sheet item for a product.
 */
@Entity
public class ItemInfAdicionalProdInf {

    /**
     * Generated when the entity is first persisted; there is no setter, so a new object reads null
     * here until then.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private InfAdicionalProdInf infAdicionalProdInf;
    @ManyToOne
    private ItemModeloFichaTecnica itensModeloFichaTecnica;
    /**
     * Free text with no length or format check, so numeric entries are kept as strings.
     */
    private String valor;

    public Long getIdentificador() {
        return identificador;
    }

    public InfAdicionalProdInf getInfAdicionalProdInf() {
        return infAdicionalProdInf;
    }

    public void setInfAdicionalProdInf(InfAdicionalProdInf infAdicionalProdInf) {
        this.infAdicionalProdInf = infAdicionalProdInf;
    }

    public ItemModeloFichaTecnica getItensModeloFichaTecnica() {
        return itensModeloFichaTecnica;
    }

    public void setItensModeloFichaTecnica(ItemModeloFichaTecnica itensModeloFichaTecnica) {
        this.itensModeloFichaTecnica = itensModeloFichaTecnica;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
