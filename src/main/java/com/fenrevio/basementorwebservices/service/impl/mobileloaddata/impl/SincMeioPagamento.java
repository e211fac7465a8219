/*
 * Pages payment methods changed at or after lastSinc to mobile clients as MeioPagamentoLocal
 * objects that carry the identifier, description and ativo flag. getSize counts their distinct
 * identifiers with the same date filter, and getData returns one page ordered by identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.MeioPagamento;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.MeioPagamentoLocal;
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

public class SincMeioPagamento extends SincMobileEntity<MeioPagamentoLocal> {

    @Override
    public String getKey() {
        return "meio_pagamento";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(MeioPagamento.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // The disjunction wraps a single test, so only the row's own dataAtualizacao decides.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));
        Long ret = ((Long) c.uniqueResult());
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<MeioPagamentoLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(MeioPagamento.class);

        ProjectionList fields = Projections.projectionList();

        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        // Nothing filters on ativo, so a method with any ativo value is sent along with its flag.
        fields.add(Projections.property("ativo"));
        c.setProjection(fields);

        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));

        c.addOrder(Order.asc("identificador"));

        // registroInicial 10 with nrRegistros 10 returns the 11th to 20th methods by
        // identificador.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        // Prints the page's row count to standard output.
        System.out.println(res.size());
        List<MeioPagamentoLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            MeioPagamentoLocal meioPag = new MeioPagamentoLocal();

            meioPag.setIdentificador((Long) data[0]);
            meioPag.setDescricao(clearInvalidUTF8Char((String) data[1]));
            // data[2] is cast to Short, so the ativo property must map to Short.
            meioPag.setAtivo((Short) data[2]);

            toRet.add(meioPag);
        }
        return toRet;

    }
}
