/*
 * Provides incremental sync of product entries in per-person price tables to mobile clients.
 * getSize counts the TabelaPrecoPessoaProduto rows whose dataAtualizacao is at or after lastSinc.
 * getData returns a page of those rows, sorted by identificador, converted into
 * TabelaPrecoPessoaProdLocal. Both queries inner-join produto and tabPrecoPessoa, so a row missing
 * either association is neither counted nor returned.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecoPessoaProduto;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecoPessoaProdLocal;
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

public class SincTabelaPrecoPessoaProd extends SincMobileEntity<TabelaPrecoPessoaProdLocal> {

    @Override
    public String getKey() {
        return "tabela_preco_pessoa_prod";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoPessoaProduto.class);
        c.createAlias("produto", "prod");
        c.createAlias("tabPrecoPessoa", "tab");
        c.setProjection(Projections.countDistinct("identificador"));
        // Criteria collects its projection and restrictions and only builds SQL when uniqueResult
        // or list runs, so setting the projection before the date filter gives the same query as
        // the reverse order used in the sibling classes.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        Long ret = (Long) c.uniqueResult();
        // When no value comes back, the count is reported as 0 rather than null.
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecoPessoaProdLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoPessoaProduto.class);
        c.createAlias("produto", "prod");
        c.createAlias("tabPrecoPessoa", "tab");
        ProjectionList fields = Projections.projectionList();
        // The select is DISTINCT over the whole row; the property order sets the indices 0 to 6
        // read in the loop, so inserting a property shifts every later index.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("prod.identificador"));
        fields.add(Projections.property("tab.identificador"));
        fields.add(Projections.property("percReajuste"));
        fields.add(Projections.property("percComissao"));
        fields.add(Projections.property("ativo"));
        fields.add(Projections.property("percBonusRep"));
        c.setProjection(fields);
        c.addOrder(Order.asc("identificador"));
        // Rows qualify when dataAtualizacao is at or after lastSinc; lastSinc 0 returns every row
        // dated from the epoch on.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TabelaPrecoPessoaProdLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            TabelaPrecoPessoaProdLocal tab = new TabelaPrecoPessoaProdLocal();
            tab.setIdentificador((Long) data[0]);
            tab.setIdProduto((Long) data[1]);
            tab.setIdTabelaPrecoPessoa((Long) data[2]);
            tab.setPercReajuste((Double) data[3]);
            // percComissao is stored through the setter spelled setPercComisao.
            tab.setPercComisao((Double) data[4]);
            // ativo is read as a Short and must arrive with that type for the cast to succeed.
            tab.setAtivo((Short) data[5]);
            tab.setPercBonusRep((Double) data[6]);
            toRet.add(tab);
        }
        return toRet;
    }

}
