/*
 * Pairs a person's id with that person's title balance; both values are final, set once in the
 * constructor, and may be null.
 */
package com.fenrevio.basementor.model.impl;

/**
 * Saldo dos títulos de uma pessoa.
 */
public class SaldoFinanceiroPessoa {

    private final Long idPessoa;
    private final Double valorSaldo;

    public SaldoFinanceiroPessoa(Long idPessoa, Double valorSaldo) {
        this.idPessoa = idPessoa;
        this.valorSaldo = valorSaldo;
    }

    public Long getIdPessoa() {
        return idPessoa;
    }

    public Double getValorSaldo() {
        return valorSaldo;
    }
}
