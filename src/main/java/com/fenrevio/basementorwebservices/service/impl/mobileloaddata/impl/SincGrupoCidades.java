/*
 * Sends the city groups changed since a sync time to mobile clients, one page at a time. getSize
 * counts the distinct identifiers that pass the dataAtualizacao filter, and getData reads one page
 * of the same rows as GrupoCidadesLocal objects, ordered by identificador. Both methods must keep
 * the same filter so that the count matches the rows paged through.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.GrupoCidades;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.GrupoCidadesLocal;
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

public class SincGrupoCidades extends SincMobileEntity<GrupoCidadesLocal> {

    @Override
    public String getKey() {
        return "grupo_cidades";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(GrupoCidades.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // lastSinc is read as milliseconds since the epoch, and the test is greater-or-equal, so a
        // group updated exactly at that instant still matches.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));
        Long ret = ((Long) c.uniqueResult());
        // A null count becomes 0, so callers always get a number.
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<GrupoCidadesLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(GrupoCidades.class);

        ProjectionList fields = Projections.projectionList();

        // Wrapping the first property in distinct makes the whole selected row distinct, not only
        // the identifier.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        c.setProjection(fields);

        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));

        c.addOrder(Order.asc("identificador"));

        // Paging relies on the order by identificador: with registroInicial 40 and nrRegistros 20,
        // the call returns the 41st to 60th matching group.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<GrupoCidadesLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            GrupoCidadesLocal grupo = new GrupoCidadesLocal();

            // The indexes follow the projection order: 0 is identificador and 1 is descricao.
            grupo.setIdentificador((Long) data[0]);
            grupo.setDescricao(clearInvalidUTF8Char((String) data[1]));

            toRet.add(grupo);
        }
        return toRet;

    }
}
