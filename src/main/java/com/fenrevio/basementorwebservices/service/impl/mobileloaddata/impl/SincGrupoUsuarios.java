/*
 * Pages the mobile user groups changed at or after lastSinc to mobile clients under the key
 * "grupo_usuarios_txt". getSize counts their distinct identifiers and returns 0 when the count is
 * null. getData returns one page ordered by identificador and turns each row into a
 * GrupoUsuariosMobileLocal with its identifier and its description passed through
 * clearInvalidUTF8Char.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.GrupoUsuariosMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.GrupoUsuariosMobileLocal;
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

public class SincGrupoUsuarios extends SincMobileEntity<GrupoUsuariosMobileLocal> {

    @Override
    public String getKey() {
        return "grupo_usuarios_txt";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(GrupoUsuariosMobile.class);
        // The count takes the groups changed since lastSinc, as getData does.
        c.setProjection(Projections.countDistinct("identificador"));
        // Because the test is greater-or-equal, a group saved exactly at lastSinc is included.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = ((Long) c.uniqueResult());
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<GrupoUsuariosMobileLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(GrupoUsuariosMobile.class);

        ProjectionList fields = Projections.projectionList();

        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        c.setProjection(fields);

        // The disjunction holds just the one date test, so it selects the same rows as the plain
        // ge in getSize.
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
        ));

        // Ordering by identificador keeps pages from overlapping or skipping rows: with
        // registroInicial 20 and nrRegistros 10, the 21st to 30th groups are returned.
        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<GrupoUsuariosMobileLocal> toRet = new ArrayList<>();

        for (Object[] data : res) {
            GrupoUsuariosMobileLocal grupo = new GrupoUsuariosMobileLocal();

            // Index 0 is identificador and index 1 is descricao, in projection order.
            grupo.setIdentificador((Long) data[0]);
            grupo.setDescricao(clearInvalidUTF8Char((String) data[1]));

            toRet.add(grupo);
        }
        return toRet;

    }
}
