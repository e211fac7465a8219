/*
 * Counts and pages UnidadeFederativa records whose dataAtualizacao is at or after lastSinc (epoch
 * milliseconds) through Hibernate Criteria, returning them as UnidadeFederativaLocal objects with
 * id and sigla. getSize gives the number of distinct matching identificador values. getData
 * returns one identificador-ordered page of the same filtered set.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.UnidadeFederativaLocal;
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

public class SincUnidadesFederativas extends SincMobileEntity<UnidadeFederativaLocal> {

    @Override
    public String getKey() {
        return "unidade_federativa";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(UnidadeFederativa.class);

        c.setProjection(Projections.countDistinct("identificador"));
        // lastSinc is unboxed and must be non-null. A value of 0 matches every row dated from the
        // epoch on, and rows with a null dataAtualizacao never match.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<UnidadeFederativaLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(UnidadeFederativa.class);

        ProjectionList fields = Projections.projectionList();
        {
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("sigla"));
        }
        c.setProjection(fields);
        // Ordering by identificador keeps pages stable between calls, so consecutive offsets
        // neither skip nor repeat rows.
        c.addOrder(Order.asc("identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        // registroInicial is a zero-based offset: 10 with nrRegistros 10 returns rows 10 to 19.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<UnidadeFederativaLocal> toRet = new ArrayList<>();
        UnidadeFederativaLocal uf;
        for (Object[] data : res) {
            uf = new UnidadeFederativaLocal();
            uf.setIdentificador((Long) data[0]);
            // The sigla passes through clearInvalidUTF8Char, and the id is copied unchanged.
            uf.setSigla(clearInvalidUTF8Char((String) data[1]));
            toRet.add(uf);
        }
        return toRet;
    }

}
