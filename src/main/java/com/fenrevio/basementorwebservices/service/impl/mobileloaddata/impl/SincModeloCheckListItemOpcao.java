/*
 * Supplies the links between checklist items and options for an incremental sync. A link is
 * selected when it, its item or its option has a dataAtualizacao at or after lastSinc, so a change
 * on any of the three resends the link. getSize counts the distinct matching links. getData
 * returns one page of them as ModeloCheckListItemOpcaoLocal objects holding only the three
 * identifiers, ordered by identificador.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.ModeloCheckListItemOpcao;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ModeloCheckListItemOpcaoLocal;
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

public class SincModeloCheckListItemOpcao extends SincMobileEntity<ModeloCheckListItemOpcaoLocal> {

    public SincModeloCheckListItemOpcao() {

    }

    @Override
    public String getKey() {
        return "modelo_check_list_item_opcao";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(ModeloCheckListItemOpcao.class);

        c.setProjection(Projections.countDistinct("identificador"));
        // Both aliases are inner joins, so a link without an item or an option is not counted.
        // getData builds the same joins and the same filter.
        c.createAlias("itemCheckList", "it");
        c.createAlias("opcaoCheckList", "op");

        // Any one of the three dates is enough. With lastSinc at 1000 ms, a link last updated at
        // 500 ms is still selected if its option was updated at 1200 ms. lastSinc is unboxed three
        // times here, so it must be non-null.
        c.add(Restrictions.or(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("it.dataAtualizacao", new Date(lastSinc)),
                        Restrictions.ge("op.dataAtualizacao", new Date(lastSinc))
                )
        );

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            // A null count is reported as 0.
            ret = 0l;
        }

        return ret.intValue();
    }

    @Override
    public List<ModeloCheckListItemOpcaoLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(ModeloCheckListItemOpcao.class);
        c.createAlias("itemCheckList", "it");
        c.createAlias("opcaoCheckList", "op");

        ProjectionList fields = Projections.projectionList();
        // Only identifiers are projected; positions 0, 1 and 2 are read back as Long in the loop.
        fields.add(Projections.distinct(Projections.property("identificador")));   //0
        fields.add(Projections.property("it.identificador"));                   //1
        fields.add(Projections.property("op.identificador"));                   //2

        c.setProjection(fields);

        c.add(Restrictions.or(
                Restrictions.ge("dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("it.dataAtualizacao", new Date(lastSinc)),
                Restrictions.ge("op.dataAtualizacao", new Date(lastSinc))
        ));

        // Sorting on the link identificador keeps pages stable across calls with increasing
        // registroInicial.
        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();

        List<ModeloCheckListItemOpcaoLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            ModeloCheckListItemOpcaoLocal itemOpcao = new ModeloCheckListItemOpcaoLocal();
            itemOpcao.setIdentificador(((Long) data[0]));
            itemOpcao.setIdItemCheckList(((Long) data[1]));
            itemOpcao.setIdOpcaoCheckList(((Long) data[2]));
            toRet.add(itemOpcao);
        }

        return toRet;
    }

}
