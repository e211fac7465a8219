/*
 * Holds balance figures and a query time stamp for one client identifier, with no serialization
 * annotations, so any mapper uses the field and getter names as they stand.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

public class EstatisticasClienteLocal {

    private Long idCliente;
    private Double saldoDevedor;
    private Long dataConsulta;
    private Double saldoAberto = 0.0;

    /**
     * Both balances start at 0.0, one through this constructor and the other through its field
     * initializer, so a new instance reports zero rather than null. idCliente and dataConsulta
     * stay null until set, and a setter can still put null into either balance.
     */
    public EstatisticasClienteLocal() {
        this.saldoDevedor = 0.0;
    }

    public Long getDataConsulta() {
        return dataConsulta;
    }

    public void setDataConsulta(Long dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    public Double getSaldoDevedor() {
        return saldoDevedor;
    }

    public void setSaldoDevedor(Double saldoDevedor) {
        this.saldoDevedor = saldoDevedor;
    }

    public Long getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(Long idCliente) {
        this.idCliente = idCliente;
    }

    public Double getSaldoAberto() {
        return saldoAberto;
    }

    public void setSaldoAberto(Double saldoAberto) {
        this.saldoAberto = saldoAberto;
    }

}
