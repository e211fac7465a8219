/*
 * Feeds incremental sync of the links between base price tables and federative units (UF) to
 * mobile clients. getSize counts the rows whose dataAtualizacao is at or after lastSinc. getData
 * pages through the same rows in identificador order and maps each row to a
 * TabelaPrecoBaseUFLocal. Both queries use the same inner joins on unidadeFederativa and
 * tabelaPrecoBase, so rows without either association are left out of both.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecoBaseUF;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecoBaseUFLocal;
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

public class SincTabelaPrecoBaseUF extends SincMobileEntity<TabelaPrecoBaseUFLocal> {

    @Override
    public String getKey() {
        return "tabela_preco_base_uf";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBaseUF.class);
        c.createAlias("unidadeFederativa","uf");
        c.createAlias("tabelaPrecoBase","tab");
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        // Counts distinct identificador values among the joined, date-filtered rows; a lastSinc in
        // milliseconds later than every dataAtualizacao gives 0.
        c.setProjection(Projections.countDistinct("identificador"));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecoBaseUFLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecoBaseUF.class);
        c.createAlias("unidadeFederativa","uf");
        c.createAlias("tabelaPrecoBase","tab");
        ProjectionList fields = Projections.projectionList();
        // The index each value has in the Object[] rows comes from this order: identificador 0, uf
        // 1, tab 2, ativo 3.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("uf.identificador"));
        fields.add(Projections.property("tab.identificador"));
        fields.add(Projections.property("ativo"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));
        c.setProjection(fields);
        c.addOrder(Order.asc("identificador"));
        // With registroInicial 0 and nrRegistros 200 the first 200 rows in ascending identificador
        // come back; a later call with offset 200 returns the next 200.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TabelaPrecoBaseUFLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            TabelaPrecoBaseUFLocal tabUF = new TabelaPrecoBaseUFLocal();
            tabUF.setIdentificador((Long) data[0]);
            tabUF.setIdUnidadeFederativa((Long) data[1]);
            tabUF.setIdTabelaPrecoBase((Long) data[2]);
            // ativo must come back from the query as a Short, or the cast throws.
            tabUF.setAtivo((Short) data[3]);
            toRet.add(tabUF);
        }
        return toRet;

    }

}
