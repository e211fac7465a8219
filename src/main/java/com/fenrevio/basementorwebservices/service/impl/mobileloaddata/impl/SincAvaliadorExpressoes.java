/*
 * Pages AvaliadorExpressoes rows changed at or after lastSinc into AvaliadorExpressoesLocal
 * objects, each with its id, descricao and the id of an optional avaliadorExpTabExp. getSize
 * counts the distinct ids that pass the date filter, on the root entity alone. getData adds an
 * outer join to read the table id and returns one page in identificador order.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.AvaliadorExpressoes;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.AvaliadorExpressoesLocal;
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
import org.hibernate.sql.JoinType;

public class SincAvaliadorExpressoes extends SincMobileEntity<AvaliadorExpressoesLocal> {

    @Override
    public String getKey() {
        return "avaliador_expressoes";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpressoes.class);
        // Counts distinct identificador values of rows whose dataAtualizacao is at or after
        // lastSinc. A null result is read as zero.
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        Long ret = (Long) c.uniqueResult();
        if (ret == null) ret = 0l;
        return ret.intValue();
    }

    @Override
    public List<AvaliadorExpressoesLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpressoes.class);
        // The left outer join keeps expressions that have no avaliadorExpTabExp. For those,
        // tab.identificador is null, and setIdAvaliadorExpTabExp receives null.
        c.createAlias("avaliadorExpTabExp", "tab", JoinType.LEFT_OUTER_JOIN);
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("tab.identificador"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        // The fixed order makes registroInicial a consistent offset across calls.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AvaliadorExpressoesLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            AvaliadorExpressoesLocal avaliador = new AvaliadorExpressoesLocal();
            avaliador.setIdentificador((Long) data[0]);
            // descricao goes through clearInvalidUTF8Char. The ids are cast straight from the
            // projected Longs.
            avaliador.setDescricao(clearInvalidUTF8Char((String) data[1]));
            avaliador.setIdAvaliadorExpTabExp((Long) data[2]);
            toRet.add(avaliador);
        }
        return toRet;
    }
}
