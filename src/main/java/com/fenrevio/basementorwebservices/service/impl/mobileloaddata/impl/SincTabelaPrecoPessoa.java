/*
 * Supplies incremental sync data linking people (pessoa) to base price tables. getSize counts the
 * rows updated at or after lastSinc. getData pages through those same rows in identificador order
 * and returns TabelaPrecoPessoaLocal objects holding only the three ids. Both queries inner-join
 * pessoa and tabelaBase, so rows missing either association are excluded from both.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecoPessoa;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecoPessoaLocal;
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

public class SincTabelaPrecoPessoa extends SincMobileEntity<TabelaPrecoPessoaLocal> {
    
    @Override
    public String getKey() {
        return "tabela_preco_pessoa";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoPessoa.class);
        c.createAlias("pessoa","pes");
        c.createAlias("tabelaBase","tab");
        // new Date(lastSinc) reads lastSinc as epoch milliseconds; a null lastSinc throws
        // NullPointerException on unboxing.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecoPessoaLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoPessoa.class);
        c.createAlias("pessoa","pes");
        c.createAlias("tabelaBase","tab");
        ProjectionList fields = Projections.projectionList();
        // The distinct wrapper turns the select into SELECT DISTINCT over all three projected
        // columns, and their order here sets the array indices 0 to 2 used below.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("pes.identificador"));
        fields.add(Projections.property("tab.identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.setProjection(fields);
        // A fixed ascending order keeps pages consistent between calls: offset 0 then offset 50
        // yields two disjoint blocks of rows.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros limits how many rows come back; it is not the last row index.
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TabelaPrecoPessoaLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            TabelaPrecoPessoaLocal tab = new TabelaPrecoPessoaLocal();
            tab.setIdentificador((Long) data[0]);
            tab.setIdPessoa((Long) data[1]);
            // The id read from the tabelaBase association is stored through setIdTabelaPrecosBase.
            tab.setIdTabelaPrecosBase((Long) data[2]);
            toRet.add(tab);
        }
        return toRet;

    }

}
