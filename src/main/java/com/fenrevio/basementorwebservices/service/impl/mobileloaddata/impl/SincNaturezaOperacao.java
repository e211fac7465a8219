/*
 * Supplies operation natures for the mobile sync, filtered by three flag columns rather than by a
 * date. getSize counts the distinct rows that pass the filters. getData returns one page of them
 * as NaturezaOperacaoLocal objects, ordered by identificador. The two methods repeat the same
 * three restrictions, so a change to one filter must be made in both to keep the count and the
 * pages in step.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.NaturezaOperacao;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.NaturezaOperacaoLocal;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Sends operation natures that pass fixed flag filters; lastSinc is never used, so every sync
 * resends the full set.
 */
public class SincNaturezaOperacao extends SincMobileEntity<NaturezaOperacaoLocal> {

    public SincNaturezaOperacao() {

    }

    @Override
    public String getKey() {
        return "natureza_operacao";
    }

    @Override
    public long getSize(Long lastSinc, Session session) {
        Criteria c = session.createCriteria(NaturezaOperacao.class);

        c.setProjection(Projections.countDistinct("identificador"));

        // Each flag uses ge, an inclusive lower bound: entradaSaida 1 or above, tipoEstoque 0 or
        // above, ativo 1 or above. A row with entradaSaida 0 is left out, while one with
        // entradaSaida 2 passes.
        c.add(Restrictions.ge("entradaSaida", ((short) 1)));
        c.add(Restrictions.ge("tipoEstoque", ((short) 0)));
        c.add(Restrictions.ge("ativo", ((short) 1)));

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            // A null count becomes 0.
            ret = 0l;
        }

        return ret.intValue();
    }

    @Override
    public List<NaturezaOperacaoLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session session) {
        Criteria c = session.createCriteria(NaturezaOperacao.class);

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));             //0
        fields.add(Projections.property("descricao"));                                       //1
        fields.add(Projections.property("tipoBonusRep"));                                       //2
        fields.add(Projections.property("gerarComissaoRep"));                                       //3
        fields.add(Projections.property("ativo"));                                       //4
        // There are six columns, read back as data[0] to data[5]; indexes 2 to 5 are cast to
        // Short, so those mappings must stay Short.
        fields.add(Projections.property("natOperacaoDispMobile"));                                       //5

        c.add(Restrictions.ge("entradaSaida", ((short) 1)));
        c.add(Restrictions.ge("tipoEstoque", ((short) 0)));
        c.add(Restrictions.ge("ativo", ((short) 1)));

        c.addOrder(Order.asc("identificador"));

        // The projection is set after the restrictions and order, but Criteria applies all of them
        // when list runs, so this order does not change the query.
        c.setProjection(fields);
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();

        List<NaturezaOperacaoLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            NaturezaOperacaoLocal natureza = new NaturezaOperacaoLocal();
            natureza.setIdentificador(((Long) data[0]));
            // descricao is stored through setNome after passing through clearInvalidUTF8Char.
            natureza.setNome(clearInvalidUTF8Char((String) data[1]));
            natureza.setTipoBonusRep(((Short) data[2]));
            natureza.setGerarComissaoRep((Short) data[3]);
            natureza.setAtivo((Short) data[4]);
            natureza.setNatOperacaoDispMobile(((Short) data[5]));
            toRet.add(natureza);
        }

        return toRet;
    }

}
