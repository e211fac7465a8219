/*
 * Sends dynamic price-table regions under the key "regiao_tab_preco_dinamica", each with its
 * city-group id. getSize counts the regions whose dataAtualizacao is at or after lastSinc, given
 * in epoch milliseconds, and getData returns one page of them ordered by id. Both methods
 * inner-join grupoCidades, so a region without a city group is neither counted nor sent.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.RegiaoTabPrecoDinamica;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.RegiaoTabPrecoDinamicaLocal;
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

public class SincRegiaoTabPrecoDinamica extends SincMobileEntity<RegiaoTabPrecoDinamicaLocal> {

    @Override
    public String getKey() {
        return "regiao_tab_preco_dinamica";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(RegiaoTabPrecoDinamica.class);
        c.createAlias("grupoCidades", "g");

        // Counts each region id once. The or() holds a single condition, so only the region's own
        // date is checked.
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        // A null result is reported as 0.
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }


    @Override
    public List<RegiaoTabPrecoDinamicaLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(RegiaoTabPrecoDinamica.class);
        c.createAlias("grupoCidades", "g");

        ProjectionList fields = Projections.projectionList();
        // DISTINCT covers identificador, descricao and the group id together. Ordering by
        // identificador lets callers step through pages with registroInicial and nrRegistros.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("g.identificador"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))

                )
        );
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<RegiaoTabPrecoDinamicaLocal> toRet = new ArrayList<>();

        for(Object[] data : res) {
            RegiaoTabPrecoDinamicaLocal regiao = new RegiaoTabPrecoDinamicaLocal();

            // Row indexes 0 to 2 follow the projection order above.
            regiao.setIdentificador((Long)data[0]);
            regiao.setDescricao(this.clearInvalidUTF8Char((String)data[1]));
            regiao.setIdGrupoCidades((Long)data[2]);

            toRet.add(regiao);
        }

        return toRet;
    }
}
