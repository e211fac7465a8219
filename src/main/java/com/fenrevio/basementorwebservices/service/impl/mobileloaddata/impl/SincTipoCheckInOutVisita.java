/*
 * Counts and pages the TipoCheckInOutVisita records whose dataAtualizacao is at or after lastSinc,
 * a time in epoch milliseconds, through Hibernate Criteria queries on the given session. getSize
 * returns how many distinct identificador values match. getData returns one slice of the same
 * filtered set, sorted by identificador and copied into TipoCheckInOutVisitaLocal objects.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TipoCheckInOutVisita;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TipoCheckInOutVisitaLocal;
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

public class SincTipoCheckInOutVisita extends SincMobileEntity<TipoCheckInOutVisitaLocal> {

    @Override
    public String getKey() {
        return "tipo_check_in_out_visita";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {

        Criteria c = s.createCriteria(TipoCheckInOutVisita.class);

        c.setProjection(Projections.countDistinct("identificador"));
        // lastSinc is unboxed here, so it must not be null. A value of 0 matches every row dated
        // from the epoch on, and a row with a null dataAtualizacao never matches.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        // uniqueResult is typed as an object, so this guard turns a missing result into 0 instead
        // of failing on unboxing.
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<TipoCheckInOutVisitaLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TipoCheckInOutVisita.class);

        ProjectionList fields = Projections.projectionList();
        {
            fields.add(Projections.distinct(Projections.property("identificador")));
            fields.add(Projections.property("descricao"));
        }
        c.setProjection(fields);
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        // Sorting by identificador keeps the row order the same between calls, so consecutive
        // offsets give pages that do not overlap.
        c.addOrder(Order.asc("identificador"));
        // registroInicial is a zero-based offset into the filtered, sorted rows.
        c.setFirstResult(registroInicial);
        // This is a row count, not an end index. For example, registroInicial 100 with
        // nrRegistros 50 returns rows 100 to 149.
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TipoCheckInOutVisitaLocal> toRet = new ArrayList<>();
        TipoCheckInOutVisitaLocal tipo;
        for (Object[] data : res) {
            tipo = new TipoCheckInOutVisitaLocal();
            tipo.setIdentificador(((Long) data[0]));
            // Only the description goes through clearInvalidUTF8Char; the identificador is copied
            // as it comes from the query.
            tipo.setDescricao(clearInvalidUTF8Char((String) data[1]));
            toRet.add(tipo);
        }
        return toRet;
    }

}
