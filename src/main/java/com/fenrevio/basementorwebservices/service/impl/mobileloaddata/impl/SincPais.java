/*
 * Sends Pais rows changed since lastSinc to the mobile sync as PaisLocal objects holding the id
 * and the descricao text. getSize counts the matching distinct ids, and getData returns one page
 * ordered by identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Pais;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.PaisLocal;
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

public class SincPais extends SincMobileEntity<PaisLocal> {

    @Override
    public String getKey() {
        return "pais";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Pais.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // ge is inclusive, so a country updated exactly at lastSinc is counted again on the next
        // sync; a null lastSinc throws on unboxing.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PaisLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Pais.class);

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        c.setProjection(fields);
        // Criteria builds the SQL only when list runs, so placing the order before the restriction
        // does not change the query.
        c.addOrder(Order.asc("identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<PaisLocal> toRet = new ArrayList<PaisLocal>();
        for (Object[] data : res) {
            PaisLocal pais = new PaisLocal();
            pais.setIdentificador((Long)data[0]);
            // descricao at data[1] is stored through setPais.
            pais.setPais(clearInvalidUTF8Char((String)data[1]));
            toRet.add(pais);
        }

        return toRet;
    }

}
