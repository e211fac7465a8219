/*
 * Pages CentroEstoque rows changed at or after lastSinc into CentroEstoqueLocal objects, each
 * carrying its id, the id of its empresa, descricao and codigo. getSize counts the distinct ids
 * that pass the date filter on the root entity alone. getData inner-joins empresa to read its id
 * and returns one page in identificador order, starting at registroInicial.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.CentroEstoqueLocal;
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

public class SincCentroEstoque extends SincMobileEntity<CentroEstoqueLocal> {

    @Override
    public String getKey() {
        return "centro_estoque";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(CentroEstoque.class);
        // countDistinct counts each stock centre once. The date filter below is the same one
        // getData applies.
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
    public List<CentroEstoqueLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(CentroEstoque.class);
        // Inner join: a stock centre without an empresa is left out of the page.
        c.createAlias("empresa", "e");
        ProjectionList fields = Projections.projectionList();
        // DISTINCT covers the whole four-column row, and positions 0 to 3 are the indexes read in
        // the loop below.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("e.identificador"));
        fields.add(Projections.property("descricao"));
        fields.add(Projections.property("codigo"));
        c.setProjection(fields);
        c.add(
                Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        // Sorting by identificador keeps pages from overlapping. An offset of 200 with 100 rows
        // returns the third hundred.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros is the maximum number of rows, not an end position.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<CentroEstoqueLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            CentroEstoqueLocal centroEstoque = new CentroEstoqueLocal();
            centroEstoque.setIdentificador((Long) data[0]);
            centroEstoque.setIdEmpresa((Long) data[1]);
            // descricao and codigo both go through clearInvalidUTF8Char from the base class before
            // they are stored.
            centroEstoque.setDescricao(clearInvalidUTF8Char((String) data[2]));
            centroEstoque.setCodigo(clearInvalidUTF8Char((String) data[3]));

            toRet.add(centroEstoque);
        }
        return toRet;
    }
}
