/*
 * Gives the mobile sync the OrigemCheckList records that changed since lastSinc, either directly
 * or through their linked localCheckinout. getSize counts the distinct matching identifiers.
 * getData returns one page of them, ordered by identificador, as OrigemCheckListLocal objects
 * holding the id, the linked localCheckinout id and the ativo flag.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.OrigemCheckList;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.OrigemCheckListLocal;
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

public class SincOrigemCheckList extends SincMobileEntity<OrigemCheckListLocal> {

    @Override
    public String getKey() {
        return "origem_check_list";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(OrigemCheckList.class);
        c.setProjection(Projections.countDistinct("identificador"));

        // The inner join drops records without a localCheckinout, and the alias l is what the
        // restriction below reads.
        c.createAlias("localCheckinout", "l");

        // A record is included when either its own dataAtualizacao or its localCheckinout's is at
        // or after lastSinc, so a change to the linked location alone resends it. With lastSinc
        // 5000, a record updated at 4000 whose location was updated at 6000 is included.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc)), Restrictions.ge("l.dataAtualizacao", new Date(lastSinc))));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<OrigemCheckListLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(OrigemCheckList.class);
        c.createAlias("localCheckinout", "l");

        ProjectionList fields = Projections.projectionList();
        // distinct on the first column makes the whole row SELECT DISTINCT, and the three columns
        // map to data[0], data[1] and data[2] below.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("l.identificador"));
        fields.add(Projections.property("ativo"));

        c.setProjection(fields);
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc)), Restrictions.ge("l.dataAtualizacao", new Date(lastSinc))));

        // Ordering by identificador keeps consecutive pages from overlapping.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros is a page size, not an end index.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<OrigemCheckListLocal> toRet = new ArrayList<OrigemCheckListLocal>();
        for (Object[] data : res) {
            OrigemCheckListLocal origemCheckList = new OrigemCheckListLocal();
            origemCheckList.setIdentificador((Long)data[0]);
            origemCheckList.setIdLocalCheckinout((Long)data[1]);
            origemCheckList.setAtivo((Short)data[2]);
            toRet.add(origemCheckList);
        }

        return toRet;
    }

}
