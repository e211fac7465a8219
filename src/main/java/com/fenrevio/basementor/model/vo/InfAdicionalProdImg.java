/*
 * Image attached to an InfAdicionalProduto through a many-to-one link, with the picture stored as
 * a large binary object. The link lives only on this side, so the images of a product are found by
 * querying on infAdicionalProduto.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class InfAdicionalProdImg {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private InfAdicionalProduto infAdicionalProduto;
    @Lob
    private byte[] imagem;

    public Long getIdentificador() {
        return identificador;
    }

    public InfAdicionalProduto getInfAdicionalProduto() {
        return infAdicionalProduto;
    }

    public void setInfAdicionalProduto(InfAdicionalProduto infAdicionalProduto) {
        this.infAdicionalProduto = infAdicionalProduto;
    }

    /**
     * Returns the stored array itself, so writing into the returned bytes changes this entity's
     * state.
     */
    public byte[] getImagem() {
        return imagem;
    }

    public void setImagem(byte[] imagem) {
        this.imagem = imagem;
    }
}
