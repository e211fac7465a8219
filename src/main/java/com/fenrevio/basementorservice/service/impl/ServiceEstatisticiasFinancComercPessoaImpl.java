/*
 * Builds an EstatisticasPessoa for one person in three passes over the database: its orders, its
 * receivable titles and its client credit record. setPedidos and setTitulos fill the order and
 * title figures first, and findEstatisticasPessoa then reads those figures back to work out the
 * credit still available, so that order of calls is needed. One "today" is taken per call and
 * shared by the title pass, and two helpers convert between java.util.Date and LocalDate in the
 * system time zone.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPagRec;
import com.fenrevio.basementor.model.impl.EstatisticasPessoa;
import com.fenrevio.basementor.model.vo.ClienteFinanceiro;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceEstatisticiasFinancComercPessoa;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The figures of a person as a client: its credit (ClienteFinanceiro), its orders (an invoiced
 * one is a fatura) and its receivable titles. They are the person's own (tipo 1, the only one
 * asked), not those of its group.
 */
@Service
@Transactional
public class ServiceEstatisticiasFinancComercPessoaImpl extends ServiceGenericImpl<Titulo> implements ServiceEstatisticiasFinancComercPessoa {

    @Override
    public EstatisticasPessoa findEstatisticasPessoa(Long idPessoa, Short tipo) {
        EstatisticasPessoa est = new EstatisticasPessoa();
        // Taken once so every title in this call is judged against the same day.
        LocalDate hoje = LocalDate.now();
        setPedidos(est, idPessoa);
        setTitulos(est, idPessoa, hoje);
        // setMaxResults(1) reads only one client of the person, so uniqueResult does not fail when
        // there are several; with no client row the credit fields are left unset.
        ClienteFinanceiro fin = (ClienteFinanceiro) query("select c.financeiro from Cliente c where c.pessoa.identificador = :pessoa")
                .setParameter("pessoa", idPessoa).setMaxResults(1).uniqueResult();
        if (fin != null) {
            est.setValorLimiteCredito(fin.getLimiteCredito());
            est.setDiasVigorLimite(fin.getDiasVigorLimiteCred());
            est.setDataLiberacao(fin.getDataLiberacaoCredito());
            if (fin.getDataLiberacaoCredito() != null && fin.getDiasVigorLimiteCred() != null) {
                // Expiry is the release date plus the days in force, e.g. released 1 March with 30
                // days gives 31 March at midnight in the system zone; it needs both values and is
                // left unset otherwise.
                est.setDataValidadeLimite(toDate(toLocalDate(fin.getDataLiberacaoCredito()).plusDays(fin.getDiasVigorLimiteCred())));
            }
            if (fin.getLimiteCredito() != null) {
                // Available credit is the limit minus overdue open titles, titles not yet due and
                // open orders, e.g. 10000 - 1500 - 2000 - 500 = 6000; it can go negative. It
                // relies on setTitulos and setPedidos having run above.
                est.setValorLimiteDisponivel(fin.getLimiteCredito() - est.getSaldoTitulosVencidosAbertos()
                        - est.getSaldoTitulosAVencer() - est.getValorPedidosAbertos());
            }
        }
        return est;
    }

    @SuppressWarnings("unchecked")
    private void setPedidos(EstatisticasPessoa est, Long idPessoa) {
        // Ascending invoicing date makes the first invoiced row the first fatura and the last one
        // the latest; rows with a null date skip that step, so where the database sorts nulls does
        // not matter.
        List<Object[]> pedidos = query("select p.dataFaturamento, p.valorTotal from Pedido p"
                + " where p.unidadeFatCliente.cliente.pessoa.identificador = :pessoa order by p.dataFaturamento")
                .setParameter("pessoa", idPessoa).list();
        double total = 0, abertos = 0;
        for (Object[] p : pedidos) {
            Date data = (Date) p[0];
            // A null total counts as 0, but the order still counts in the divisor of the average.
            double valor = p[1] == null ? 0 : (Double) p[1];
            total += valor;
            // An order with no invoicing date is open: its value goes to abertos and it never
            // becomes a fatura.
            if (data == null) {
                abertos += valor;
                continue;
            }
            EstatisticasPessoa.Fatura fatura = new EstatisticasPessoa.Fatura(data, valor);
            if (est.getPrimeiraFatura() == null) {
                est.setPrimeiraFatura(fatura);
            }
            est.setUltimaFatura(fatura);
            // Strict > keeps the earliest of equally valued invoices as the largest.
            if (est.getMaiorFatura() == null || valor > est.getMaiorFatura().getValor()) {
                est.setMaiorFatura(fatura);
            }
        }
        est.setValorPedidosAbertos(abertos);
        // The average is over all orders, open and invoiced, e.g. 100, 200 and an open 300 give
        // 600 / 3 = 200; no orders gives 0 rather than a division by zero.
        est.setValorMedioPedido(pedidos.isEmpty() ? 0 : total / pedidos.size());
    }

    /**
     * A title is due once its due date has passed or it was paid; it is late when it was paid
     * after its due date or is still open past it, by as many days.
     */
    @SuppressWarnings("unchecked")
    private void setTitulos(EstatisticasPessoa est, Long idPessoa, LocalDate hoje) {
        // Only the person's receivable titles, those whose pagRec equals the receivable constant.
        List<Titulo> titulos = criteria().createAlias("pessoa", "p")
                .add(Restrictions.eq("p.identificador", idPessoa))
                .add(Restrictions.eq("pagRec", EnumConstSaldoTitPagRec.TIPO_TITULO_REC.value)).list();
        double vencidos = 0, aVencer = 0, somaAtrasos = 0, maiorAtraso = 0;
        long protestados = 0, devidos = 0, atrasados = 0;
        for (Titulo t : titulos) {
            // Every title needs a due date, since toLocalDate dereferences it.
            LocalDate vencimento = toLocalDate(t.getDataVencimento());
            boolean aberto = t.getDataLiquidacao() == null;
            // An open title due before today is overdue: it is summed here and still counted below
            // for protest and delay.
            if (aberto && vencimento.isBefore(hoje)) {
                vencidos += t.getValor();
            } else if (aberto) {
                // An open title due today or later is summed as not yet due and left out of every
                // count.
                aVencer += t.getValor();
                continue;
            }
            // A protestado of 1 marks a protested title; null counts as not protested.
            if (t.getProtestado() != null && t.getProtestado() == 1) {
                protestados++;
            }
            // devidos counts titles that are overdue or paid and is the divisor of the late
            // percentage.
            devidos++;
            // Delay runs from the due date to today when open, else to the payment date, e.g. due
            // on the 5th and paid on the 12th gives 7; early payment gives a negative number and
            // is not counted as late.
            long atraso = ChronoUnit.DAYS.between(vencimento, aberto ? hoje : toLocalDate(t.getDataLiquidacao()));
            if (atraso > 0) {
                atrasados++;
                somaAtrasos += atraso;
                maiorAtraso = Math.max(maiorAtraso, atraso);
            }
        }
        est.setSaldoTitulosVencidosAbertos(vencidos);
        est.setSaldoTitulosAVencer(aVencer);
        est.setNumTitulosProtestados(protestados);
        est.setMaiorAtraso(maiorAtraso);
        // The average is over late titles only, e.g. delays of 7 and 3 give 5.
        est.setAtrasoMedio(atrasados == 0 ? 0 : somaAtrasos / atrasados);
        // Share of due titles that were late, e.g. 2 of 8 gives 25.0; no due titles gives 0.
        est.setPorcentagem(devidos == 0 ? 0 : atrasados * 100.0 / devidos);
    }

    private static LocalDate toLocalDate(Date date) {
        // Rewrapping as a plain Date handles a java.sql.Date too, whose toInstant() throws
        // UnsupportedOperationException; the calendar day is then taken in the system zone.
        return new Date(date.getTime()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Date toDate(LocalDate date) {
        // Midnight at the start of the day in the system zone.
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
