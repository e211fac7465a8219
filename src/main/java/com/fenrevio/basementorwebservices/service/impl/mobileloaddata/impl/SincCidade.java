/*
 * Sends cities updated since the last synchronization, each with its description, the identifier
 * of its state and its IBGE code. getSize counts distinct city identifiers filtered on the city's
 * own update date. getData applies the same filter and joins the uf association to read the
 * state's identifier. It returns one page of rows ordered by city identifier.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.CidadeLocal;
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

public class SincCidade extends SincMobileEntity<CidadeLocal> {

    @Override
    public String getKey() {
        return "cidade";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Cidade.class);
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<CidadeLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Cidade.class);
        // createAlias uses an inner join, so a city without a uf does not appear in the results of
        // getData.
        c.createAlias("uf", "u");
        ProjectionList fields = Projections.projectionList();

        // DISTINCT applies to the whole selected row, not only to identificador.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("u.identificador"));
        fields.add(Projections.property("codIbge"));

        c.setProjection(fields);
        // Only the city's own update date is checked; a change to the joined state alone does not
        // re-send its cities.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<CidadeLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            CidadeLocal cidade = new CidadeLocal();
            cidade.setIdentificador((Long) data[0]);
            // Only the description goes through clearInvalidUTF8Char; data[2], the joined state's
            // identifier, and data[3], the IBGE code, are copied unchanged.
            cidade.setDescricao(clearInvalidUTF8Char((String) data[1]));
            cidade.setIdUF((Long) data[2]);
            cidade.setCodIbge((String) data[3]);
            toRet.add(cidade);
        }
        return toRet;
    }

}
