/*
 * Sends base price tables under the key "tabela_preco_base", each with its start and end dates,
 * description and company id. getSize counts the tables whose dataAtualizacao is at or after
 * lastSinc, given in epoch milliseconds, and getData returns one page of them ordered by id. Both
 * methods inner-join empresa, so a table without a company is neither counted nor sent.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecoBase;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecoBaseLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class SincTabelaPrecoBase extends SincMobileEntity<TabelaPrecoBaseLocal> {

    @Override
    public String getKey() {
        return "tabela_preco_base";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBase.class);
        c.createAlias("empresa", "emp");

        // Adding the restriction before the projection makes no difference, because Criteria
        // builds one query from both.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.setProjection(Projections.countDistinct("identificador"));

        // A null count result is reported as 0.
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecoBaseLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBase.class);
        c.createAlias("empresa", "emp");

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador"))); // 0
        fields.add(Projections.property("dataInicial")); // 1
        fields.add(Projections.property("dataFinal")); // 2
        fields.add(Projections.property("descricao")); // 3
        fields.add(Projections.property("emp.identificador")); // 4

        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        c.setProjection(fields);

        // A fixed id order lets successive calls with registroInicial and nrRegistros cover the
        // set without overlap.
        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<TabelaPrecoBaseLocal> toRet = new ArrayList<>();

        for(Object[] data : res) {
            TabelaPrecoBaseLocal tabela = new TabelaPrecoBaseLocal();

            // Indexes follow the numbered projection.
            tabela.setIdentificador((Long)data[0]);
            // Dates are sent as epoch milliseconds via getTime. dataInicial and dataFinal must be
            // non-null here, or getTime throws a NullPointerException.
            tabela.setDataInicial(((Date) data[1]).getTime());
            tabela.setDataFinal(((Date) data[2]).getTime());
            tabela.setDescricao(this.clearInvalidUTF8Char((String) data[3]));
            tabela.setIdEmpresa((Long) data[4]);

            toRet.add(tabela);
        }

        return toRet;

    }
}
