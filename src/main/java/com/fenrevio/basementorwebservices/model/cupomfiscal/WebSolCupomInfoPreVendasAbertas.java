/*
 * Mutable holder for a Long idEmpresa and a java.util.Date dataBase, set and read without
 * validation.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebSolCupomInfoPreVendasAbertas {

    private Long idEmpresa;
    /**
     * The getter and setter share the mutable Date instance itself, not a copy.
     */
    private java.util.Date dataBase;

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public java.util.Date getDataBase() {
        return dataBase;
    }

    public void setDataBase(java.util.Date dataBase) {
        this.dataBase = dataBase;
    }

}
