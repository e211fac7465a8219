package com.fenrevio.basementor.constants.enums.saldotitulos;

/**
 * Agrupamento dos saldos de títulos.
 */
public enum EnumConstSaldoTitPessoaGrupoPessoa {

    /**
     * Sole grouping: the balances are summed per person.
     */
    TIPO_PESSOA
}
