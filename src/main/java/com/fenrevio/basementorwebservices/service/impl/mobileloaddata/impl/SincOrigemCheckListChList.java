/*
 * Supplies the mobile sync with OrigemCheckListChList links, each pairing a modeloCheckList with
 * an origemCheckList. A link is selected when it, or either record it points to, has a
 * dataAtualizacao at or after lastSinc. getSize counts those links, and getData returns a page of
 * them by ascending identificador, holding only the three ids.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.OrigemCheckListChList;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.OrigemCheckListChListLocal;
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

public class SincOrigemCheckListChList extends SincMobileEntity<OrigemCheckListChListLocal> {

    @Override
    public String getKey() {
        return "origem_check_list_ch_list";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(OrigemCheckListChList.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // Both joins are inner, so a link missing either side is neither counted nor returned.
        c.createAlias("modeloCheckList", "m");
        c.createAlias("origemCheckList", "o");
        // With this three-way OR, editing a modeloCheckList alone resends every link that points
        // at it. With lastSinc 5000, a link last updated at 3000 is sent if its origemCheckList
        // was updated at 5000.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc)), Restrictions.ge("m.dataAtualizacao", new Date(lastSinc)), Restrictions.ge("o.dataAtualizacao", new Date(lastSinc))));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<OrigemCheckListChListLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(OrigemCheckListChList.class);
        c.createAlias("modeloCheckList", "m");
        c.createAlias("origemCheckList", "o");

        ProjectionList fields = Projections.projectionList();
        // Rows come back as identificador, m.identificador and o.identificador in this order,
        // matching data[0] to data[2] below.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("m.identificador"));
        fields.add(Projections.property("o.identificador"));

        c.setProjection(fields);
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc)), Restrictions.ge("m.dataAtualizacao", new Date(lastSinc)), Restrictions.ge("o.dataAtualizacao", new Date(lastSinc))));

        c.addOrder(Order.asc("identificador"));
        // nrRegistros is the page size; the ascending identificador order keeps successive offsets
        // from repeating links.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<OrigemCheckListChListLocal> toRet = new ArrayList<OrigemCheckListChListLocal>();
        for (Object[] data : res) {
            OrigemCheckListChListLocal origemCheckListChList = new OrigemCheckListChListLocal();
            origemCheckListChList.setIdentificador((Long)data[0]);
            origemCheckListChList.setIdModeloCheckList((Long)data[1]);
            origemCheckListChList.setIdOrigemCheckList((Long)data[2]);
            toRet.add(origemCheckListChList);
        }

        return toRet;
    }

}
