/*
 * Counts and pages Transportador records, each joined to its pessoa, that changed at or after
 * lastSinc in either the transporter row or the person row. The rows are returned as
 * TransportadorLocal objects holding the id, the person's name and the person's ativo value.
 * getSize counts the distinct matching identificador values, and getData returns one
 * identificador-ordered page of the same set.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Transportador;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TransportadorLocal;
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

public class SincTransportador extends SincMobileEntity<TransportadorLocal> {

    @Override
    public String getKey() {
        return "transportador";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {

        Criteria c = s.createCriteria(Transportador.class);
        // createAlias without a join type is an inner join, so a transporter with no pessoa is
        // never counted.
        c.createAlias("pessoa", "p");
        // Either timestamp qualifies the row. A transporter unchanged since lastSinc is still
        // included when its person was updated afterwards, for example after a name change.
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("p.dataAtualizacao", new Date(lastSinc))
                )
        );
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<TransportadorLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Transportador.class);
        // The same inner join and the same OR filter as getSize make the count match the set being
        // paged.
        c.createAlias("pessoa", "p");
        ProjectionList fields = Projections.projectionList();
        {
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("p.nome"));
            fields.add(Projections.property("p.ativo"));
        }
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("p.dataAtualizacao", new Date(lastSinc))
                )
        );
        c.setProjection(fields);
        // A fixed order by identificador keeps consecutive pages from overlapping.
        c.addOrder(Order.asc("identificador"));
        // registroInicial is a zero-based offset: 0 with nrRegistros 20 gives the first 20
        // transporters, and 20 gives the next 20.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TransportadorLocal> toRet = new ArrayList<>();
        TransportadorLocal transportador;
        for (Object[] data : res) {
            transportador = new TransportadorLocal();
            transportador.setIdentificador((Long) data[0]);
            transportador.setNome(clearInvalidUTF8Char((String) data[1]));
            // ativo is read from the person, not from the transporter, and is cast to Short.
            transportador.setAtivo((Short) data[2]);
            toRet.add(transportador);
        }
        return toRet;
    }

}
