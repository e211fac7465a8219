package com.fenrevio.basementor.model.impl;

import java.util.Date;

/**
 * A product as a client's purchases show it: its last purchase date is empty when the client
 * never bought it.
 */
public class TempVOInfoProdCliente {

    private Long idProduto;
    private String nomeProduto;
    /**
     * Null when the client never bought the product; check before formatting or comparing dates.
     */
    private Date dataUltimaCompra;

    /**
     * Fields are set only here; there are no setters.
     */
    public TempVOInfoProdCliente(Long idProduto, String nomeProduto, Date dataUltimaCompra) {
        this.idProduto = idProduto;
        this.nomeProduto = nomeProduto;
        this.dataUltimaCompra = dataUltimaCompra;
    }

    public Long getIdProduto() {
        return idProduto;
    }

    public String getNomeProduto() {
        return nomeProduto;
    }

    public Date getDataUltimaCompra() {
        return dataUltimaCompra;
    }
}
