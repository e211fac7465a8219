/*
 * Supplies species updated at or after lastSinc to the mobile sync under the key "especie":
 * getSize returns a count, and getData returns ordered pages of id and name. Both read Especie
 * alone with the same one-term OR filter on its own dataAtualizacao, so the count and the paged
 * rows cover the same set.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.Especie;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.EspecieLocal;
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

public class SincEspecie extends SincMobileEntity<EspecieLocal> {

    @Override
    public String getKey() {
        return "especie";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(Especie.class);              
        // An OR with a single term behaves like a plain ge test. countDistinct of the id yields a
        // Long, which is taken as zero if null.
        c.setProjection(Projections.countDistinct("identificador"));        
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0l;
        }
        return ret.intValue();
    }

    @Override
    public List<EspecieLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(Especie.class);    
        ProjectionList fields = Projections.projectionList();
        // With no joins, each species already yields one row, so the DISTINCT changes nothing
        // here.
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("nome"));
        c.setProjection(fields);
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        // Sorting by id before offset paging lets consecutive calls with registroInicial 0, 50 and
        // 100 and a page size of 50 walk the set without overlap, as long as no species changes
        // meanwhile.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        // nrRegistros is used as the page length, so a caller giving an end index gets larger
        // pages than intended.
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<EspecieLocal> toRet = new ArrayList<EspecieLocal>();
        for (Object[] data : res){
            EspecieLocal especie = new EspecieLocal();               
            especie.setIdentificador((Long) data[0]);
            // The name column feeds the descricao field of EspecieLocal after passing through
            // clearInvalidUTF8Char.
            especie.setDescricao(clearInvalidUTF8Char((String) data[1]));
            
            toRet.add(especie);
           
        }
        return toRet;
    }  
   
}
