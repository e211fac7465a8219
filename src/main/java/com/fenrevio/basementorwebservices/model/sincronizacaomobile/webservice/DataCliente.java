/*
 * Carries a flat set of Date fields, Double amounts, one Integer and one Long, on top of
 * BasePackage. Each property has one getter and one setter that read or assign the field directly.
 * There is no validation, conversion or derived computation, so every value is exactly what the
 * last caller set. All fields are wrapper types and start as null, so readers must handle absent
 * values.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice;

import java.util.Date;

public class DataCliente extends BasePackage {

    /**
     * Date fields keep the reference passed to the setter, and getters return that same object.
     * Mutating a Date after setting it, or after reading it, therefore changes the value held
     * here.
     */
    private Date dataLiberacao;
    /**
     * Integer rather than int, so an unset value stays null instead of reading as zero.
     */
    private Integer diasValidade;
    /**
     * The amounts in this class are Double, so they carry floating-point rounding. Sums or
     * comparisons that callers make on them work with binary fractions, not exact decimals.
     */
    private Double valorLimite;
    /**
     * Stored independently of valorLimite. Nothing here computes or checks one against the other,
     * so setting valorLimite leaves this field unchanged.
     */
    private Double valorLimiteDisponivel;
    private Date dataValidadeLimite;
    private Double valorChequesNaoComp;
    private Double valorChequesDevolvidos;
    private Double valorTitulosAtraso;

    /**
     * The second block of fields follows the same pattern: each is set on its own, and no field is
     * derived from another.
     */
    private Date dataUltimaFatura;
    private Double valorUltimaFatura;
    private Date dataMaiorFatura;
    private Double valorMaiorFatura;
    private Double saldoTitulosVencAberto;
    private Double saldoTitulosVencerAberto;
    /**
     * Long, unlike the Double amounts around it, so it holds only whole numbers; null means not
     * set.
     */
    private Long nrTitulosProtestados;
    private Double maiorAtraso;
    private Double atrasoMedio;
    /**
     * Held as given: nothing here scales or bounds it, so the setter accepts any Double, including
     * negative values, NaN or values beyond any percentage range.
     */
    private Double percTitulosAtraso;
    private Date dataPrimeiraCompra;
    private Double valorPedidosAberto;
    private Double valorMedioCompra;

    public Date getDataLiberacao() {
        return dataLiberacao;
    }

    public void setDataLiberacao(Date dataLiberacao) {
        this.dataLiberacao = dataLiberacao;
    }

    public Integer getDiasValidade() {
        return diasValidade;
    }

    public void setDiasValidade(Integer diasValidade) {
        this.diasValidade = diasValidade;
    }

    public Double getValorLimite() {
        return valorLimite;
    }

    public void setValorLimite(Double valorLimite) {
        this.valorLimite = valorLimite;
    }

    public Double getValorChequesNaoComp() {
        return valorChequesNaoComp;
    }

    public void setValorChequesNaoComp(Double valorChequesNaoComp) {
        this.valorChequesNaoComp = valorChequesNaoComp;
    }

    public Double getValorChequesDevolvidos() {
        return valorChequesDevolvidos;
    }

    public void setValorChequesDevolvidos(Double valorChequesDevolvidos) {
        this.valorChequesDevolvidos = valorChequesDevolvidos;
    }

    public Double getValorTitulosAtraso() {
        return valorTitulosAtraso;
    }

    public void setValorTitulosAtraso(Double valorTitulosAtraso) {
        this.valorTitulosAtraso = valorTitulosAtraso;
    }

    public Double getValorLimiteDisponivel() {
        return valorLimiteDisponivel;
    }

    public void setValorLimiteDisponivel(Double valorLimiteDisponivel) {
        this.valorLimiteDisponivel = valorLimiteDisponivel;
    }

    public Date getDataUltimaFatura() {
        return dataUltimaFatura;
    }

    public void setDataUltimaFatura(Date dataUltimaFatura) {
        this.dataUltimaFatura = dataUltimaFatura;
    }

    public Double getValorUltimaFatura() {
        return valorUltimaFatura;
    }

    public void setValorUltimaFatura(Double valorUltimaFatura) {
        this.valorUltimaFatura = valorUltimaFatura;
    }

    public Date getDataMaiorFatura() {
        return dataMaiorFatura;
    }

    public void setDataMaiorFatura(Date dataMaiorFatura) {
        this.dataMaiorFatura = dataMaiorFatura;
    }

    public Double getSaldoTitulosVencAberto() {
        return saldoTitulosVencAberto;
    }

    public void setSaldoTitulosVencAberto(Double saldoTitulosVencAberto) {
        this.saldoTitulosVencAberto = saldoTitulosVencAberto;
    }

    public Double getSaldoTitulosVencerAberto() {
        return saldoTitulosVencerAberto;
    }

    public void setSaldoTitulosVencerAberto(Double saldoTitulosVencerAberto) {
        this.saldoTitulosVencerAberto = saldoTitulosVencerAberto;
    }

    public Long getNrTitulosProtestados() {
        return nrTitulosProtestados;
    }

    public void setNrTitulosProtestados(Long nrTitulosProtestados) {
        this.nrTitulosProtestados = nrTitulosProtestados;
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

    public Double getPercTitulosAtraso() {
        return percTitulosAtraso;
    }

    public void setPercTitulosAtraso(Double percTitulosAtraso) {
        this.percTitulosAtraso = percTitulosAtraso;
    }

    public Date getDataPrimeiraCompra() {
        return dataPrimeiraCompra;
    }

    public void setDataPrimeiraCompra(Date dataPrimeiraCompra) {
        this.dataPrimeiraCompra = dataPrimeiraCompra;
    }

    public Double getValorPedidosAberto() {
        return valorPedidosAberto;
    }

    public void setValorPedidosAberto(Double valorPedidosAberto) {
        this.valorPedidosAberto = valorPedidosAberto;
    }

    public Double getValorMaiorFatura() {
        return valorMaiorFatura;
    }

    public void setValorMaiorFatura(Double valorMaiorFatura) {
        this.valorMaiorFatura = valorMaiorFatura;
    }

    public Date getDataValidadeLimite() {
        return dataValidadeLimite;
    }

    public void setDataValidadeLimite(Date dataValidadeLimite) {
        this.dataValidadeLimite = dataValidadeLimite;
    }

    public Double getValorMedioCompra() {
        return valorMedioCompra;
    }

    public void setValorMedioCompra(Double valorMedioCompra) {
        this.valorMedioCompra = valorMedioCompra;
    }

}
