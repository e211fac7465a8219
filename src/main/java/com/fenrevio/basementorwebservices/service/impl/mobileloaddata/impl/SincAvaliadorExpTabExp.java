/*
 * Sends every AvaliadorExpTabExp row, id and descricao only, as AvaliadorExpTabExpLocal objects.
 * There is no date filter and lastSinc is never read, so each sync counts and pages the whole
 * table. getSize gives the total of distinct ids, and getData returns one page ordered by
 * identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.AvaliadorExpTabExp;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.AvaliadorExpTabExpLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;

public class SincAvaliadorExpTabExp extends SincMobileEntity<AvaliadorExpTabExpLocal> {

    @Override
    public String getKey() {
        return "avaliador_exp_tab_exp";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpTabExp.class);
        // With no restriction the count covers all rows of the table. A null result becomes zero
        // below.
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) ret = 0l;
        return ret.intValue();
    }

    @Override
    public List<AvaliadorExpTabExpLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpTabExp.class);
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        c.setProjection(fields);
        // Sorting by identificador keeps successive offsets from overlapping. Offsets 0 and 100
        // with a page size of 100 return the first and second hundred rows.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros is used as the page size.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AvaliadorExpTabExpLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            AvaliadorExpTabExpLocal tabExp = new AvaliadorExpTabExpLocal();
            tabExp.setIdentificador((Long) data[0]);
            // descricao goes through clearInvalidUTF8Char from the base class before it is stored.
            tabExp.setDescricao(clearInvalidUTF8Char((String) data[1]));
            toRet.add(tabExp);
        }
        return toRet;
    }
}
