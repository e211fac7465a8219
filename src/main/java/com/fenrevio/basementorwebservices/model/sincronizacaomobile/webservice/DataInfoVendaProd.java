/*
 * Holds a list of TempVOInfoProdCliente on top of BasePackage. The setter stores the list
 * reference itself, so later changes by the caller show through the getter.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

import com.fenrevio.basementor.model.impl.TempVOInfoProdCliente;

import java.util.List;

public class DataInfoVendaProd extends BasePackage {

    private List<TempVOInfoProdCliente> itens;

    public List<TempVOInfoProdCliente> getItens() {
        return itens;
    }

    public void setItens(List<TempVOInfoProdCliente> itens) {
        this.itens = itens;
    }

}
