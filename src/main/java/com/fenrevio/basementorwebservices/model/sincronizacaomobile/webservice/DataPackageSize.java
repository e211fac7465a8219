package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

import java.util.List;

/**
 * The number of rows that each sync item has to send, and their total.
 */
public class DataPackageSize extends BasePackage {

    /**
     * Set by the caller and never derived here from the detail sizes, so whoever changes the list
     * has to update totalRegistros too.
     */
    private List<DataPackageSizeDetails> packageDetais;
    private int totalRegistros;

    public List<DataPackageSizeDetails> getPackageDetais() {
        return packageDetais;
    }

    public void setPackageDetais(List<DataPackageSizeDetails> packageDetais) {
        this.packageDetais = packageDetais;
    }

    public int getTotalRegistros() {
        return totalRegistros;
    }

    public void setTotalRegistros(int totalRegistros) {
        this.totalRegistros = totalRegistros;
    }
}
