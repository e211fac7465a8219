/*
 * Holds a person's credit, invoice, order and payment figures for display. It computes nothing and
 * checks nothing: each field is set through its setter by whatever builds the figures and is read
 * back unchanged. Every field uses a wrapper type, so any figure that was never filled stays null,
 * and readers must handle that. The three invoice figures are immutable Fatura values, so changing
 * one means setting a new Fatura.
 */
package com.fenrevio.basementor.model.impl;

import java.util.Date;

/**
 * The financial and commercial figures of a person: the credit it was granted, its invoices and
 * orders, and how it pays its titles (delays in days, porcentagem of the titles paid late or
 * overdue, in percent).
 */
public class EstatisticasPessoa {

    /**
     * Release date of the credit; it and the two limit fields below are stored independently, and
     * the class does not derive the validity date from diasVigorLimite.
     */
    private Date dataLiberacao;
    private Integer diasVigorLimite;
    private Date dataValidadeLimite;
    /**
     * Granted credit limit; nothing here keeps valorLimiteDisponivel at or below it, so a caller
     * may set any pair of values.
     */
    private Double valorLimiteCredito;
    private Double valorLimiteDisponivel;
    /**
     * The first, last and largest invoices are separate references; they may point to the same
     * Fatura or all be null.
     */
    private Fatura primeiraFatura;
    private Fatura ultimaFatura;
    private Fatura maiorFatura;
    /**
     * Average order value and open orders value are stored as given; no order list is kept here to
     * recompute them.
     */
    private Double valorMedioPedido;
    private Double valorPedidosAbertos;
    /**
     * Overdue open balance and balance still to fall due are kept apart, so a total of open titles
     * is their sum, e.g. 300.0 + 700.0 = 1000.0.
     */
    private Double saldoTitulosVencidosAbertos;
    private Double saldoTitulosAVencer;
    /**
     * A count of protested titles held as Long, so it stays null rather than 0 when not loaded.
     */
    private Long numTitulosProtestados;
    private Double maiorAtraso;
    private Double atrasoMedio;
    /**
     * Held as given with no scaling, so 12.5 means 12.5 percent, not 0.125.
     */
    private Double porcentagem;
    /**
     * The two cheque figures are read through getters only; this class declares no setter for
     * them.
     */
    private Double valorChequesDevolvidos;
    private Double valorChequesNaoCompensados;

    public Date getDataLiberacao() {
        return dataLiberacao;
    }

    public void setDataLiberacao(Date dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public Integer getDiasVigorLimite() {
        return diasVigorLimite;
    }

    public void setDiasVigorLimite(Integer diasVigorLimite) {
        this.diasVigorLimite = diasVigorLimite;
    }

    public Date getDataValidadeLimite() {
        return dataValidadeLimite;
    }

    public void setDataValidadeLimite(Date dataValidadeLimite) {
        this.dataValidadeLimite = dataValidadeLimite;
    }

    public Double getValorLimiteCredito() {
        return valorLimiteCredito;
    }

    public void setValorLimiteCredito(Double valorLimiteCredito) {
        this.valorLimiteCredito = valorLimiteCredito;
    }

    public Double getValorLimiteDisponivel() {
        return valorLimiteDisponivel;
    }

    public void setValorLimiteDisponivel(Double valorLimiteDisponivel) {
        this.valorLimiteDisponivel = valorLimiteDisponivel;
    }

    public Fatura getPrimeiraFatura() {
        return primeiraFatura;
    }

    public void setPrimeiraFatura(Fatura primeiraFatura) {
        this.primeiraFatura = primeiraFatura;
    }

    public Fatura getUltimaFatura() {
        return ultimaFatura;
    }

    public void setUltimaFatura(Fatura ultimaFatura) {
        this.ultimaFatura = ultimaFatura;
    }

    public Fatura getMaiorFatura() {
        return maiorFatura;
    }

    public void setMaiorFatura(Fatura maiorFatura) {
        this.maiorFatura = maiorFatura;
    }

    public Double getValorMedioPedido() {
        return valorMedioPedido;
    }

    public void setValorMedioPedido(Double valorMedioPedido) {
        this.valorMedioPedido = valorMedioPedido;
    }

    public Double getValorPedidosAbertos() {
        return valorPedidosAbertos;
    }

    public void setValorPedidosAbertos(Double valorPedidosAbertos) {
        this.valorPedidosAbertos = valorPedidosAbertos;
    }

    public Double getSaldoTitulosVencidosAbertos() {
        return saldoTitulosVencidosAbertos;
    }

    public void setSaldoTitulosVencidosAbertos(Double saldoTitulosVencidosAbertos) {
        this.saldoTitulosVencidosAbertos = saldoTitulosVencidosAbertos;
    }

    public Double getSaldoTitulosAVencer() {
        return saldoTitulosAVencer;
    }

    public void setSaldoTitulosAVencer(Double saldoTitulosAVencer) {
        this.saldoTitulosAVencer = saldoTitulosAVencer;
    }

    public Long getNumTitulosProtestados() {
        return numTitulosProtestados;
    }

    public void setNumTitulosProtestados(Long numTitulosProtestados) {
        this.numTitulosProtestados = numTitulosProtestados;
    }

    public Double getMaiorAtraso() {
        return maiorAtraso;
    }

    public void setMaiorAtraso(Double maiorAtraso) {
        this.maiorAtraso = maiorAtraso;
    }

    public Double getAtrasoMedio() {
        return atrasoMedio;
    }

    public void setAtrasoMedio(Double atrasoMedio) {
        this.atrasoMedio = atrasoMedio;
    }

    public Double getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(Double porcentagem) {
        this.porcentagem = porcentagem;
    }

    public Double getValorChequesDevolvidos() {
        return valorChequesDevolvidos;
    }

    public Double getValorChequesNaoCompensados() {
        return valorChequesNaoCompensados;
    }

    /**
     * An invoice: its date and value.
     */
    public static class Fatura {

        private final Date data;
        private final Double valor;

        /**
         * Both fields are final and set only here, with no null check, so a Fatura may carry a
         * null date or value.
         */
        public Fatura(Date data, Double valor) {
            this.data = data;
            this.valor = valor;
        }

        public Date getData() {
            return data;
        }

        public Double getValor() {
            return valor;
        }
    }
}
