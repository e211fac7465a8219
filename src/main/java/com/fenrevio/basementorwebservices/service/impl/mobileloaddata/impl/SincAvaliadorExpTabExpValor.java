/*
 * Pages all AvaliadorExpTabExpValor rows, with no date filter, into AvaliadorExpTabExpValorLocal
 * objects that also carry the id of their avaliadorExpTabExp parent. getSize counts every distinct
 * id in the table and ignores lastSinc. getData inner-joins the parent and copies eight projected
 * columns by position, in identificador order.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.AvaliadorExpTabExpValor;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.AvaliadorExpTabExpValorLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;

public class SincAvaliadorExpTabExpValor extends SincMobileEntity<AvaliadorExpTabExpValorLocal> {

    @Override
    public String getKey() {
        return "avaliador_exp_tab_exp_valor";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpTabExpValor.class);
        // No restriction is added, so this total does not depend on lastSinc.
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) ret = 0l;
        return ret.intValue();
    }

    @Override
    public List<AvaliadorExpTabExpValorLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpTabExpValor.class);
        // Inner join: a value without an avaliadorExpTabExp parent is not part of the page.
        c.createAlias("avaliadorExpTabExp", "a");
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("token"));
        fields.add(Projections.property("clazz"));
        fields.add(Projections.property("chaveMobile"));
        fields.add(Projections.property("clazzMobile"));
        fields.add(Projections.property("usarReflection"));
        fields.add(Projections.property("a.identificador"));
        c.setProjection(fields);
        c.addOrder(Order.asc("identificador"));
        // Offset and page size both apply to the identificador-ordered, DISTINCT result.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AvaliadorExpTabExpValorLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            AvaliadorExpTabExpValorLocal tabExpValor = new AvaliadorExpTabExpValorLocal();
            tabExpValor.setIdentificador((Long) data[0]);
            // None of these strings goes through clearInvalidUTF8Char. Each is copied as read.
            tabExpValor.setDescricao((String) data[1]);
            // The token column, at index 2, is stored through setChave.
            tabExpValor.setChave((String) data[2]);
            tabExpValor.setClazz((String) data[3]);
            tabExpValor.setChaveMobile((String) data[4]);
            tabExpValor.setClazzMobile((String) data[5]);
            // usarReflection must be mapped as a Short for this cast to hold.
            tabExpValor.setUsarReflection((Short) data[6]);
            // The parent's identificador, at index 7, is stored through
            // setIdAvaliadorExpTabExpValor.
            tabExpValor.setIdAvaliadorExpTabExpValor((Long) data[7]);

            toRet.add(tabExpValor);
        }
        return toRet;
    }
}
