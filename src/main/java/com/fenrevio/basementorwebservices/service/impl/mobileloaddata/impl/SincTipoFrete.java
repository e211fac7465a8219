/*
 * Counts and pages TipoFrete records changed at or after lastSinc (epoch milliseconds) through
 * Hibernate Criteria, returning them as TipoFreteLocal objects. getSize counts the distinct
 * matching identificador values. getData returns one page of the same set in identificador order,
 * and each row carries the id, the description and percFrete.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TipoFrete;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TipoFreteLocal;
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

public class SincTipoFrete extends SincMobileEntity<TipoFreteLocal> {

    @Override
    public String getKey() {
        return "tipo_frete";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {

        Criteria c = s.createCriteria(TipoFrete.class);

        c.setProjection(Projections.countDistinct("identificador"));
        // Only this column decides a match, so a row with a null dataAtualizacao is never counted.
        // lastSinc must be non-null to be unboxed, and 0 matches every row dated from the epoch
        // on.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<TipoFreteLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TipoFrete.class);

        ProjectionList fields = Projections.projectionList();
        {
            // Hibernate renders this as a SELECT DISTINCT over all three columns, so only rows
            // identical in every column collapse into one.
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("descricao"));
            fields.add(Projections.property("percFrete"));

        }
        c.setProjection(fields);
        c.addOrder(Order.asc("identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        // With registroInicial 0 and nrRegistros 50 the first page holds rows 0 to 49, and the
        // next call starts at 50.
        c.setFirstResult(registroInicial);
        // nrRegistros is a page size, not a position.
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TipoFreteLocal> toRet = new ArrayList<>();
        TipoFreteLocal tipoFrete;
        for (Object[] data : res) {
            tipoFrete = new TipoFreteLocal();
            tipoFrete.setIdentificador((Long) data[0]);
            // The descricao column fills the nome field of TipoFreteLocal after
            // clearInvalidUTF8Char.
            tipoFrete.setNome(clearInvalidUTF8Char((String) data[1]));
            // The cast requires percFrete to come back from the query as a Double.
            tipoFrete.setPercFrete((Double) data[2]);
            toRet.add(tipoFrete);
        }
        return toRet;
    }

}
