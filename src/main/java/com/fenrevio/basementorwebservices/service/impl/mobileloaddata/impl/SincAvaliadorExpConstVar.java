/*
 * Pages AvaliadorExpConstVar rows changed at or after lastSinc into AvaliadorExpConstVarLocal
 * objects for the mobile load. getSize counts the distinct ids that pass the date filter. getData
 * applies the same filter and inner-joins each row to its avaliadorExpressoes parent to carry the
 * parent's id. It then copies nine projected columns into the local object by position, in
 * identificador order.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.AvaliadorExpConstVar;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.AvaliadorExpConstVarLocal;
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

public class SincAvaliadorExpConstVar extends SincMobileEntity<AvaliadorExpConstVarLocal> {

    @Override
    public String getKey() {
        return "avaliador_exp_const_var";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpConstVar.class);
        // Counts distinct identificador values among rows whose dataAtualizacao is at or after
        // lastSinc. The single-condition or is just that condition.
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
    public List<AvaliadorExpConstVarLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpConstVar.class);
        // Inner join: a row with no avaliadorExpressoes parent is left out of the page. The
        // parent's identificador fills the last projected column.
        c.createAlias("avaliadorExpressoes", "a");
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("nome"));
        fields.add(Projections.property("tipo"));
        fields.add(Projections.property("valor"));
        fields.add(Projections.property("clazz"));
        fields.add(Projections.property("descClazz"));
        fields.add(Projections.property("field"));
        fields.add(Projections.property("descField"));
        fields.add(Projections.property("a.identificador"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        c.addOrder(Order.asc("identificador"));
        // registroInicial is the zero-based offset into the identificador-ordered result, and
        // nrRegistros caps the page size.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AvaliadorExpConstVarLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            AvaliadorExpConstVarLocal constVar = new AvaliadorExpConstVarLocal();
            constVar.setIdentificador((Long) data[0]);
            // Only nome goes through clearInvalidUTF8Char. The clazz, field and description
            // strings are copied as read.
            constVar.setNome(clearInvalidUTF8Char((String) data[1]));
            // tipo and valor must be mapped as Short and Double, or these casts fail at runtime.
            constVar.setTipo((Short) data[2]);
            constVar.setValor((Double) data[3]);
            constVar.setClazz((String) data[4]);
            constVar.setDescClazz((String) data[5]);
            constVar.setField((String) data[6]);
            constVar.setDescField((String) data[7]);
            constVar.setIdAvaliadorExpressoes((Long) data[8]);
            toRet.add(constVar);
        }
        return toRet;
    }
}
