/*
 * Pages the dynamic price table records (identificador and descricao) that changed at or after
 * lastSinc out to mobile clients. getSize counts the qualifying rows and getData returns one
 * ordered page of them as TabelaPrecosDinamicaLocal objects. Neither query joins any association,
 * so every row that passes the date filter is included.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecosDinamica;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecosDinamicaLocal;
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

public class SincTabelaPrecosDinamica extends SincMobileEntity<TabelaPrecosDinamicaLocal> {
    
    @Override
    public String getKey() {
        return "tabela_precos_dinamica";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecosDinamica.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // An or with a single criterion matches exactly the rows that criterion matches:
        // dataAtualizacao at or after lastSinc.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc))));
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecosDinamicaLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecosDinamica.class);
        ProjectionList fields = Projections.projectionList();
        // Distinct applies to the whole projected row; the index of each value below follows this
        // order.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        c.setProjection(fields);
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date(lastSinc))));
        // Sorting by identificador keeps offsets stable between successive calls, so pages neither
        // overlap nor skip rows while the data is unchanged.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);
        List<Object[]> res = c.list();
        List<TabelaPrecosDinamicaLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            TabelaPrecosDinamicaLocal tabela = new TabelaPrecosDinamicaLocal();
            tabela.setIdentificador((Long) data[0]);
            // descricao goes through the inherited clearInvalidUTF8Char before it is placed in the
            // object sent to the client.
            tabela.setDescricao(clearInvalidUTF8Char((String) data[1]));
            toRet.add(tabela);
        }
        return toRet;
    }

}
