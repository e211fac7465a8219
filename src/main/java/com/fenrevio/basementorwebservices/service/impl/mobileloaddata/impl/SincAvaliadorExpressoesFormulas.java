/*
 * Pages AvaliadorExpFormulas rows changed at or after lastSinc into AvaliadorExpFormulasLocal
 * objects for the mobile load. getSize counts the distinct ids that pass the date filter. getData
 * inner-joins each formula to its avaliadorExpressoes parent to carry the parent's id. It returns
 * descricao, condAplicacao, formula and the formula's own ativo flag, one page at a time in
 * identificador order.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.AvaliadorExpFormulas;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.AvaliadorExpFormulasLocal;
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

public class SincAvaliadorExpressoesFormulas extends SincMobileEntity<AvaliadorExpFormulasLocal> {

    @Override
    public String getKey() {
        return "avaliador_expressoes_formulas";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpFormulas.class);
        // The count uses the date filter on the formula's own dataAtualizacao. The
        // single-condition or reduces to that test.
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
    public List<AvaliadorExpFormulasLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(AvaliadorExpFormulas.class);
        // Inner join: a formula without an avaliadorExpressoes parent is not returned.
        c.createAlias("avaliadorExpressoes", "a");
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("condAplicacao"));
        fields.add(Projections.property("formula"));
        fields.add(Projections.property("a.identificador"));
        // ativo is a property of the formula itself, not of alias a, and is read back as a Short
        // at index 5.
        fields.add(Projections.property("ativo"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        c.addOrder(Order.asc("identificador"));
        // registroInicial is a zero-based offset, and nrRegistros caps how many rows come back.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<AvaliadorExpFormulasLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            AvaliadorExpFormulasLocal formula = new AvaliadorExpFormulasLocal();
            formula.setIdentificador((Long) data[0]);
            // Only descricao goes through clearInvalidUTF8Char. condAplicacao and formula are
            // copied as read.
            formula.setDescricao(clearInvalidUTF8Char((String) data[1]));
            formula.setCondAplicacao((String) data[2]);
            formula.setFormula((String) data[3]);
            formula.setIdAvaliadorExpressoes((Long) data[4]);
            formula.setAtivo((Short) data[5]);
            toRet.add(formula);
        }
        return toRet;
    }
}
