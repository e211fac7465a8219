/*
 * Holds an image as a raw byte array; the setter keeps the reference it is given, not a copy of
 * the array.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

public class DataProdutoImagem {

    private byte[] imagem;

    public byte[] getImagem() {
        return imagem;
    }

    public void setImagem(byte[] imagem) {
        this.imagem = imagem;
    }
}
