package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPagRec;
import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPessoaGrupoPessoa;
import com.fenrevio.basementor.model.impl.SaldoFinanceiroPessoa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.Date;
import java.util.List;

/**
 * Saldos dos títulos por pessoa, em ordem de pessoa. Os filtros filtroN, que os chamadores deste
 * módulo deixam nulos, não restringem os saldos.
 */
public interface ServiceSaldoTitulos extends DAOGeneric {

    /**
     * A soma dos títulos do tipo pagRec não liquidados emitidos até dataBase, por pessoa.
     */
    List<SaldoFinanceiroPessoa> getSaldoAbertoPessoas(Date dataBase, Object filtro1, Object filtro2, Object filtro3, Object filtro4, Object filtro5,
            Object filtro6, Object filtro7, Object filtro8, Object filtro9, Object filtro10, EnumConstSaldoTitPagRec pagRec, EnumConstSaldoTitPessoaGrupoPessoa agrupamento);

    /**
     * Uma página (registroInicial, número de registros) dos saldos acima.
     */
    List<SaldoFinanceiroPessoa> getSaldoAbertoPessoas(Date dataBase, Object filtro1, Object filtro2, Object filtro3, Object filtro4, Object filtro5,
            Object filtro6, Object filtro7, Object filtro8, Object filtro9, Object filtro10, EnumConstSaldoTitPagRec pagRec, Integer registroInicial, Integer nrRegistros,
            EnumConstSaldoTitPessoaGrupoPessoa agrupamento);

    /**
     * Uma página da soma dos títulos do tipo pagRec não liquidados vencidos há mais de diasAtraso dias, por pessoa.
     */
    List<SaldoFinanceiroPessoa> getSaldosAbertoVencidoPessoas(Object filtro1, Object filtro2, Object filtro3, Object filtro4, Object filtro5, Object filtro6,
            Object filtro7, Object filtro8, EnumConstSaldoTitPagRec pagRec, Object filtro9, Object filtro10, Integer registroInicial, Integer nrRegistros, int diasAtraso,
            EnumConstSaldoTitPessoaGrupoPessoa agrupamento);
}
