/*
 * Computes open balances per person from Titulo. A single HQL template sums the value of
 * unliquidated titles of one payable-or-receivable kind, grouped and ordered by person. Each
 * public method fills the template's slot with its own date condition. list() then binds the kind
 * and the optional paging, and Hibernate builds each SaldoFinanceiroPessoa straight from the
 * select new clause.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPagRec;
import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPessoaGrupoPessoa;
import com.fenrevio.basementor.model.impl.SaldoFinanceiroPessoa;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSaldoTitulos;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceSaldoTitulosImpl extends ServiceGenericImpl<Titulo> implements ServiceSaldoTitulos {

    /**
     * The %s slot takes exactly one date condition. For example, person 7 with open titles of
     * 100.0 and 50.5 gives one row (7, 150.5). Ordering by person id keeps the pages consistent
     * from one call to the next.
     */
    private static final String SALDO_PESSOAS = "select new com.fenrevio.basementor.model.impl.SaldoFinanceiroPessoa(t.pessoa.identificador, sum(t.valor))"
            + " from Titulo t where t.pagRec = :pagRec and t.dataLiquidacao is null and %s group by t.pessoa.identificador order by t.pessoa.identificador";

    @Override
    public List<SaldoFinanceiroPessoa> getSaldoAbertoPessoas(Date dataBase, Object filtro1, Object filtro2, Object filtro3, Object filtro4, Object filtro5,
            Object filtro6, Object filtro7, Object filtro8, Object filtro9, Object filtro10, EnumConstSaldoTitPagRec pagRec, EnumConstSaldoTitPessoaGrupoPessoa agrupamento) {
        // Null for both the first row and the row count means no paging.
        return getSaldoAbertoPessoas(dataBase, filtro1, filtro2, filtro3, filtro4, filtro5, filtro6, filtro7, filtro8, filtro9, filtro10, pagRec, null, null, agrupamento);
    }

    @Override
    public List<SaldoFinanceiroPessoa> getSaldoAbertoPessoas(Date dataBase, Object filtro1, Object filtro2, Object filtro3, Object filtro4, Object filtro5,
            Object filtro6, Object filtro7, Object filtro8, Object filtro9, Object filtro10, EnumConstSaldoTitPagRec pagRec, Integer registroInicial, Integer nrRegistros,
            EnumConstSaldoTitPessoaGrupoPessoa agrupamento) {
        // Keeps titles issued on or before dataBase that are unliquidated now; the liquidation
        // check does not look at dataBase.
        Query q = query(String.format(SALDO_PESSOAS, "t.dataEmissao <= :data"));
        q.setParameter("data", dataBase);
        return list(q, pagRec, registroInicial, nrRegistros);
    }

    @Override
    public List<SaldoFinanceiroPessoa> getSaldosAbertoVencidoPessoas(Object filtro1, Object filtro2, Object filtro3, Object filtro4, Object filtro5, Object filtro6,
            Object filtro7, Object filtro8, EnumConstSaldoTitPagRec pagRec, Object filtro9, Object filtro10, Integer registroInicial, Integer nrRegistros, int diasAtraso,
            EnumConstSaldoTitPessoaGrupoPessoa agrupamento) {
        // The cutoff is now minus diasAtraso days, keeping the time of day. With diasAtraso 3 on
        // day 10 at 14:00, titles due before day 7 at 14:00 count as overdue; with 0, any title
        // due before now counts.
        Calendar limite = Calendar.getInstance();
        limite.add(Calendar.DAY_OF_MONTH, -diasAtraso);
        Query q = query(String.format(SALDO_PESSOAS, "t.dataVencimento < :data"));
        q.setParameter("data", limite.getTime());
        return list(q, pagRec, registroInicial, nrRegistros);
    }

    @SuppressWarnings("unchecked")
    private List<SaldoFinanceiroPessoa> list(Query q, EnumConstSaldoTitPagRec pagRec, Integer registroInicial, Integer nrRegistros) {
        // pagRec is dereferenced here and must not be null. Every query built from the template
        // contains :pagRec.
        q.setParameter("pagRec", pagRec.value);
        if (registroInicial != null) {
            // Hibernate counts the offset from zero, so registroInicial 0 starts at the first
            // person.
            q.setFirstResult(registroInicial);
        }
        if (nrRegistros != null) {
            q.setMaxResults(nrRegistros);
        }
        return q.list();
    }
}
