/*
 * Supplies checklist template items for an incremental sync. Items are selected by the update date
 * of their parent template rather than by their own date. getSize counts the distinct matching
 * items, and getData returns one page of them as ModeloCheckListItemLocal objects that carry the
 * parent's identificador. Both methods join the parent through the same alias and filter, so any
 * template whose dataAtualizacao is at or after lastSinc brings all of its items along.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.ModeloCheckListItem;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.ModeloCheckListItemLocal;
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

public class SincModeloCheckListItem extends SincMobileEntity<ModeloCheckListItemLocal> {

    public SincModeloCheckListItem() {

    }

    @Override
    public String getKey() {
        return "modelo_check_list_item";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(ModeloCheckListItem.class);
        // The mod alias is an inner join to the parent template. Because the filter reads
        // mod.dataAtualizacao, an item whose template date has not reached lastSinc is not
        // counted, whatever happened to the item itself.
        c.createAlias("modeloCheckList", "mod");

        c.setProjection(Projections.countDistinct("identificador"));

        c.add(Restrictions.ge("mod.dataAtualizacao", new Date(lastSinc)));

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            // No result counts as zero items.
            ret = 0l;
        }

        return ret.intValue();
    }

    @Override
    public List<ModeloCheckListItemLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(ModeloCheckListItem.class);
        c.createAlias("modeloCheckList", "mod");

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));              //0
        fields.add(Projections.property("descricao"));                                        //1
        fields.add(Projections.property("observacao"));                                      //2
        fields.add(Projections.property("ativo"));                                      //3
        // Index 4 holds the parent's identificador, read back as data[4] and stored with
        // setIdModeloCheckList.
        fields.add(Projections.property("mod.identificador"));                                      //4

        c.setProjection(fields);

        c.add(Restrictions.ge("mod.dataAtualizacao", new Date(lastSinc)));

        // Ordering by the item's own identificador gives stable pages for the offset and limit set
        // next; lastSinc, registroInicial and nrRegistros must all be non-null.
        c.addOrder(Order.asc("identificador"));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();

        List<ModeloCheckListItemLocal> toRet = new ArrayList<>();
        for (Object[] data : res) {
            ModeloCheckListItemLocal item = new ModeloCheckListItemLocal();
            item.setIdentificador(((Long) data[0]));
            // Description and observation pass through clearInvalidUTF8Char, while ativo is cast
            // straight to Short.
            item.setDescricao(clearInvalidUTF8Char((String) data[1]));
            item.setObservacao(clearInvalidUTF8Char((String) data[2]));
            item.setAtivo(((Short) data[3]));
            item.setIdModeloCheckList(((Long) data[4]));
            toRet.add(item);
        }

        return toRet;
    }


}
