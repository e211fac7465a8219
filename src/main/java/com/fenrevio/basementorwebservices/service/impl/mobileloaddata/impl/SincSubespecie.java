/*
 * Sends subspecies under the key "sub_especie", each with its name and the id of its species.
 * getSize counts subspecies whose dataAtualizacao is at or after lastSinc, given in epoch
 * milliseconds, and getData returns one page of them ordered by id. A change to the species alone
 * does not select a subspecies.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.SubEspecie;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.SubespecieLocal;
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

public class SincSubespecie extends SincMobileEntity<SubespecieLocal> {

    @Override
    public String getKey() {
        return "sub_especie";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(SubEspecie.class);

        // There is no join here. getData's inner join on especie leaves out subspecies that have
        // no species.
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))

                )
        );
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }


    @Override
    public List<SubespecieLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(SubEspecie.class);
        c.createAlias("especie", "e");

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        // nome is projected here and later stored through setDescricao on the local record.
        fields.add(Projections.property("nome"));
        fields.add(Projections.property("e.identificador"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))

                )
        );
        // Ordering by id fixes each page's slice, so registroInicial 100 with nrRegistros 100
        // yields the 101st to 200th subspecies.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<SubespecieLocal> toRet = new ArrayList<>();

        for(Object[] data : res) {
            SubespecieLocal subespecie = new SubespecieLocal();

            // Indexes follow the projection: id, nome, then species id.
            subespecie.setIdentificador((Long)data[0]);
            subespecie.setDescricao(this.clearInvalidUTF8Char((String)data[1]));
            subespecie.setIdEspecie((Long)data[2]);

            toRet.add(subespecie);
        }

        return toRet;
    }
}
