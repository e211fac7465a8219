/*
 * Builds per-customer balance statistics for the mobile sync from the ServiceSaldoTitulos bean
 * rather than from a Criteria query. lastSinc and the Session are not used, so every call reflects
 * balances as of now. getSize counts the people with an open receivable balance. getData takes one
 * page of those, then adds overdue balances from a second, unpaged service call, restricted to the
 * id range the page spans.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPagRec;
import com.fenrevio.basementor.constants.enums.saldotitulos.EnumConstSaldoTitPessoaGrupoPessoa;
import com.fenrevio.basementor.model.impl.SaldoFinanceiroPessoa;
import com.fenrevio.basementorservice.service.interfaces.ServiceSaldoTitulos;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.EstatisticasClienteLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;

public class SincEstatisticasPessoa extends SincMobileEntity<EstatisticasClienteLocal> {

    @Override
    public String getKey() {
        return "titulo";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        // The bean is fetched from ConfApplicationContext on each call. A null list gives a size
        // of zero.
        ServiceSaldoTitulos service = ConfApplicationContext.getBean(ServiceSaldoTitulos.class);
        List<SaldoFinanceiroPessoa> res = service.getSaldoAbertoPessoas(new Date(), null, null, null, null, null, 
                null, null, null, null, null, EnumConstSaldoTitPagRec.TIPO_TITULO_REC, EnumConstSaldoTitPessoaGrupoPessoa.TIPO_PESSOA);
        return res != null ? res.size() : 0;
    }

    @Override
    public List<EstatisticasClienteLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        ServiceSaldoTitulos service = ConfApplicationContext.getBean(ServiceSaldoTitulos.class);
        // Takes the same arguments as in getSize plus registroInicial and nrRegistros, so the
        // service applies the paging. Unlike getSize, a null list here would throw in the loop
        // below.
        List<SaldoFinanceiroPessoa> res = service.getSaldoAbertoPessoas(new Date(), null, null, null, null, null, 
                null, null, null, null, null, EnumConstSaldoTitPagRec.TIPO_TITULO_REC, registroInicial, nrRegistros, EnumConstSaldoTitPessoaGrupoPessoa.TIPO_PESSOA);
        List<EstatisticasClienteLocal> toRet = new ArrayList<EstatisticasClienteLocal>();
        // A single timestamp is taken, so every entry, including those added for overdue balances,
        // carries the same dataConsulta.
        Date atual = new Date();
        //createSaldoAberto
        for (SaldoFinanceiroPessoa data : res) {
            EstatisticasClienteLocal estatistica = new EstatisticasClienteLocal();
            estatistica.setIdCliente(data.getIdPessoa());
            estatistica.setSaldoAberto(data.getValorSaldo());
            estatistica.setDataConsulta(atual.getTime());
            toRet.add(estatistica);
        }
        //create saldoDevedor: the overdue balances of this page's people, whose ids its open balances span
        Long primeiro = toRet.isEmpty() ? null : toRet.get(0).getIdCliente();
        Long ultimo = toRet.isEmpty() ? null : toRet.get(toRet.size() - 1).getIdCliente();
        // This call is not given the page bounds, so its result is filtered by the range test
        // below.
        res = service.getSaldosAbertoVencidoPessoas(null, null, null, null, null, null, 
                null, null, EnumConstSaldoTitPagRec.TIPO_TITULO_REC, null, null, null, null, 0, EnumConstSaldoTitPessoaGrupoPessoa.TIPO_PESSOA);
        for (SaldoFinanceiroPessoa data : res) {
            // An empty page leaves primeiro null, so every overdue entry is skipped. Otherwise,
            // ids outside primeiro..ultimo belong to other pages. Example: for a page whose first
            // and last ids are 10 and 40, an overdue entry for 25 is kept, while entries for 5 and
            // 41 are dropped.
            if (primeiro == null || data.getIdPessoa() < primeiro || data.getIdPessoa() > ultimo) {
                continue;
            }
            EstatisticasClienteLocal estatistica = null;
            // Searches the page linearly for the entry with the same id. longValue compares
            // values, since == on two Long objects would compare references.
            for(EstatisticasClienteLocal est : toRet){
                if(est.getIdCliente().longValue() == data.getIdPessoa().longValue()){
                    estatistica = est;
                    break;
                }
            }
            // An id inside the range with no open-balance entry gets a new entry carrying only
            // saldoDevedor. It is appended after the page's own entries, so the list can grow
            // beyond nrRegistros.
            if(estatistica == null){
                estatistica = new EstatisticasClienteLocal();
                estatistica.setIdCliente(data.getIdPessoa());
                estatistica.setDataConsulta(atual.getTime());
                toRet.add(estatistica);
            }
            estatistica.setSaldoDevedor(data.getValorSaldo());
        }

        return toRet;
    }
}
