/*
 * Serves incremental sync of dynamic price table conditions. getSize counts rows updated at or
 * after lastSinc without any joins. getData runs a paged, identificador-ordered query that joins
 * the owning dynamic table and several optional associations and copies each row into a
 * TabelaPrecosDinamicaCondLocal. Both queries use the same date filter on the caller's Hibernate
 * Session.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecosDinamicaCond;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecosDinamicaCondLocal;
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

public class SincTabelaPrecosDinamicaCond extends SincMobileEntity<TabelaPrecosDinamicaCondLocal> {

    @Override
    public String getKey() {
        return "tabela_precos_dinamica_cond";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecosDinamicaCond.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // The single-argument or reduces to the plain filter dataAtualizacao >= new
        // Date(lastSinc); lastSinc must not be null for the unboxing to succeed.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc))));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecosDinamicaCondLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecosDinamicaCond.class);
        // This alias uses the default inner join, so a condition with no tabelaPrecDinamica is
        // left out of the page.
        c.createAlias("tabelaPrecDinamica", "t");
        // The following aliases are left outer joins, so a condition lacking any of these
        // associations is still returned and the matching id in the row is null, which the Long
        // casts below accept.
        c.createAlias("tabelaPrecoBase", "tb", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("avaliadorExpressoes", "a", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("avaliadorExpressoesComissao", "ac", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("regiaoTabPrecoDinamica", "r", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("pessoa", "p", JoinType.LEFT_OUTER_JOIN);
        c.createAlias("grupoPessoas", "gp", JoinType.LEFT_OUTER_JOIN);
        ProjectionList fields = Projections.projectionList();
        // The property order sets the array indices: identificador 0, descricao 1, ativo 2, then
        // the association ids from 3 (t) to 9 (gp).
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("ativo"));
        fields.add(Projections.property("t.identificador"));
        fields.add(Projections.property("tb.identificador"));
        fields.add(Projections.property("a.identificador"));
        fields.add(Projections.property("ac.identificador"));
        fields.add(Projections.property("r.identificador"));
        fields.add(Projections.property("p.identificador"));
        fields.add(Projections.property("gp.identificador"));
        c.setProjection(fields);
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc))));
        // A fixed order by identificador keeps offsets consistent between pages; with 500 matching
        // rows and nrRegistros 100, five calls at offsets 0 to 400 cover them all.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros is a maximum row count.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<TabelaPrecosDinamicaCondLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            TabelaPrecosDinamicaCondLocal tabelaCond = new TabelaPrecosDinamicaCondLocal();
            tabelaCond.setIdentificador((Long) data[0]);
            // descricao is passed through the inherited clearInvalidUTF8Char before being sent.
            tabelaCond.setDescricao(clearInvalidUTF8Char((String) data[1]));
            tabelaCond.setAtivo((Short) data[2]);
            tabelaCond.setIdTabelaPrecDinamica((Long) data[3]);
            // tb and the following ids may be null because of the outer joins.
            tabelaCond.setIdTabelaPrecoBase((Long) data[4]);
            tabelaCond.setIdAvaliadorExpressoes((Long) data[5]);
            tabelaCond.setIdAvaliadorExpressoesComissao((Long) data[6]);
            tabelaCond.setIdRegiaoTabPrecoDinamica((Long) data[7]);
            tabelaCond.setIdPessoa((Long) data[8]);
            toRet.add(tabelaCond);
        }
        return toRet;
    }

}
