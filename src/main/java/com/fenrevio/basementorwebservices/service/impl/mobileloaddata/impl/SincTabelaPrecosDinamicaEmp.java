/*
 * Sends incremental sync data linking dynamic price tables to companies (empresa). getSize counts
 * the TabelaPrecosDinamicaEmp rows with dataAtualizacao at or after lastSinc, without joins.
 * getData returns a page of those rows in identificador order, inner-joined to
 * tabelaPrecosDinamica and empresa, as TabelaPrecosDinamicaEmpLocal objects.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.TabelaPrecosDinamicaEmp;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.TabelaPrecosDinamicaEmpLocal;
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

public class SincTabelaPrecosDinamicaEmp extends SincMobileEntity<TabelaPrecosDinamicaEmpLocal> {

    
    @Override
    public String getKey() {
        return "tabela_precos_dinamica_emp";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(TabelaPrecosDinamicaEmp.class);
        c.setProjection(Projections.countDistinct("identificador"));
        // The single-criterion or is equivalent to the date filter alone; lastSinc is epoch
        // milliseconds and must be non-null.
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date( lastSinc ))));        
        Long ret = (Long)c.uniqueResult();
        if(ret == null){
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<TabelaPrecosDinamicaEmpLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(TabelaPrecosDinamicaEmp.class);
        // Both aliases use the default inner join, so the page only holds rows that have both a
        // tabelaPrecosDinamica and an empresa.
        c.createAlias("tabelaPrecosDinamica", "t");
        c.createAlias("empresa", "e");
        ProjectionList fields = Projections.projectionList();
        // Values land in the Object[] in this order: identificador 0, table id 1, company id 2,
        // ativo 3.
        fields.add(Projections.distinct( Projections.property("identificador") ));        
        fields.add(Projections.property("t.identificador") );
        fields.add(Projections.property("e.identificador") );
        fields.add(Projections.property("ativo"));
        c.setProjection(fields);
        c.add(Restrictions.or(Restrictions.ge("dataAtualizacao", new Date( lastSinc ))));
        // Ordering by identificador makes setFirstResult offsets repeatable across calls; offset 0
        // with nrRegistros 100 returns the 100 lowest ids.
        c.addOrder(Order.asc("identificador"));        
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);       
        List<Object[]> res = c.list();
        List<TabelaPrecosDinamicaEmpLocal> toRet = new ArrayList<>();
        for(Object[] data: res){            
            TabelaPrecosDinamicaEmpLocal tabelaEmp = new TabelaPrecosDinamicaEmpLocal();            
            tabelaEmp.setIdentificador((Long)data[0]);            
            tabelaEmp.setIdTabelaPrecosDinamica((Long)data[1]);
            tabelaEmp.setIdEmpresa((Long)data[2]);            
            // ativo must come back as a Short for this cast to succeed.
            tabelaEmp.setAtivo((Short)data[3]);
            toRet.add(tabelaEmp);
        }
        return toRet;  
    }

    
    
}
