/*
 * Supplies checklist templates for an incremental sync. getSize counts distinct templates whose
 * dataAtualizacao is at or after lastSinc. getData returns one page of those templates as
 * ModeloCheckListLocal objects, ordered by identificador. Both methods share this single date
 * filter, so the count tells a caller how far to advance registroInicial.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.ModeloCheckList;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ModeloCheckListLocal;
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

public class SincModeloCheckList extends SincMobileEntity<ModeloCheckListLocal> {

    public SincModeloCheckList() {

    }

    @Override
    public String getKey() {
        return "modelo_check_list";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(ModeloCheckList.class);

        c.setProjection(Projections.countDistinct("identificador"));

        // The bound is inclusive, so a template updated exactly at lastSinc is sent again.
        // lastSinc must be non-null because it is unboxed into a Date.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        Long ret = (Long) c.uniqueResult();
        // An absent count is reported as 0.
        if (ret == null) {
            ret = 0l;
        }

        return ret.intValue();
    }

    @Override
    public List<ModeloCheckListLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(ModeloCheckList.class);

        ProjectionList fields = Projections.projectionList();
        // Indexes 0 to 3 match the data[] reads in the loop; ativo is cast to Short, so its mapped
        // type must stay Short.
        fields.add(Projections.distinct(Projections.property("identificador")));              //0
        fields.add(Projections.property("descricao"));                                        //1
        fields.add(Projections.property("observacao"));                                      //2
        fields.add(Projections.property("ativo"));                                      //3

        c.setProjection(fields);

        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        c.addOrder(Order.asc("identificador"));

        // Both values are unboxed into ints, so neither may be null. With 50 rows per page, the
        // second call passes registroInicial 50.
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();

        List<ModeloCheckListLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            ModeloCheckListLocal modelo = new ModeloCheckListLocal();
            modelo.setIdentificador(((Long) data[0]));
            // Text fields pass through the inherited clearInvalidUTF8Char before being stored.
            modelo.setDescricao(clearInvalidUTF8Char((String) data[1]));
            modelo.setObservacao(clearInvalidUTF8Char((String) data[2]));
            modelo.setAtivo(((Short) data[3]));
            toRet.add(modelo);
        }

        return toRet;
    }


}
