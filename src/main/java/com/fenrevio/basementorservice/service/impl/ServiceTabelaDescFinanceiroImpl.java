/*
 * Picks the financial-discount table that applies to one product for one client classification on
 * a given date; all other operations come from the generic service.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ClassificacaoClientes;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementor.model.vo.TabelaDescFinancProduto;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTabelaDescFinanceiro;

import java.util.Date;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceTabelaDescFinanceiroImpl extends ServiceGenericImpl<TabelaDescFinancProduto> implements ServiceTabelaDescFinanceiro {

    /**
     * A null dataInicial or dataFinal leaves that side of the period open. Descending start order
     * makes first() favour the latest-starting table: tables starting on day 1 and day 60, both
     * open on day 100, give the day-60 table. Where a null start sorts is up to the database.
     */
    @Override
    public TabelaDescFinancProduto getTabelaDescontoItem(ClassificacaoClientes classificacao, Produto produto, Date data) {
        // The discount of the product for the classification in force on the date.
        return first(criteria()
                .add(Restrictions.eq("classificacaoClientes", classificacao))
                .add(Restrictions.eq("produto", produto))
                .add(Restrictions.or(Restrictions.isNull("dataInicial"), Restrictions.le("dataInicial", data)))
                .add(Restrictions.or(Restrictions.isNull("dataFinal"), Restrictions.ge("dataFinal", data)))
                .addOrder(Order.desc("dataInicial")));
    }
}
