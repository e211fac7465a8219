/*
 * Syncs the links between city groups and cities under the key "grupo_cidades_cidade", taking
 * those whose own dataAtualizacao is at or after lastSinc. getSize counts them from
 * GrupoCidadesCidade alone. getData joins the group and the city to read their ids and returns
 * ordered pages of GrupoCidadesCidadeLocal.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.GrupoCidadesCidade;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.GrupoCidadesCidadeLocal;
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

public class SincGrupoCidadeCidade extends SincMobileEntity<GrupoCidadesCidadeLocal> {

    @Override
    public String getKey() {
        return "grupo_cidades_cidade";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(GrupoCidadesCidade.class);              
        // Only the link's own timestamp is tested, so a change to a group or city alone does not
        // resend its links. A null count becomes zero.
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
    public List<GrupoCidadesCidadeLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(GrupoCidadesCidade.class);  
        // These aliases let the projection read the group and city ids; they are inner joins.
        c.createAlias("grupoCidades", "g");
        c.createAlias("cidade", "c");
        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("g.identificador"));
        fields.add(Projections.property("c.identificador"));        
        fields.add(Projections.property("ativo"));
        c.setProjection(fields);
        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );
        // Ordering by the link id gives stable offset pages. For example, a call with
        // registroInicial 0 and nrRegistros 500, followed by one with registroInicial 500 and
        // nrRegistros 500, covers the first thousand links.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<GrupoCidadesCidadeLocal> toRet = new ArrayList<GrupoCidadesCidadeLocal>();
        for (Object[] data : res){
            GrupoCidadesCidadeLocal grupoCidade = new GrupoCidadesCidadeLocal();               
            // Indexes follow the projection order: link id, group id, city id, then the active
            // flag as a Short.
            grupoCidade.setIdentificador((Long)  data[0]);
            grupoCidade.setIdGrupoCidades((Long) data[1]);
            grupoCidade.setIdCidade((Long) data[2]);
            grupoCidade.setAtivo((Short) data[3]);
            
            toRet.add(grupoCidade);
           
        }
        return toRet;
    } 

}
