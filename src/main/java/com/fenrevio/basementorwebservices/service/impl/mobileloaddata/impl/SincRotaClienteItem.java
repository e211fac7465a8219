/*
 * Sends the items of customer routes under the key "rota_cliente_item". Each item carries its
 * unidadeFatCliente id, sequence number, observacao and route id. getSize counts items with a
 * dataAtualizacao at or after lastSinc, given in epoch milliseconds. getData returns one page of
 * them ordered by item id, for the caller to request with registroInicial and nrRegistros.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.RotaClientesItem;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.RotaClienteItemLocal;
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

public class SincRotaClienteItem extends SincMobileEntity<RotaClienteItemLocal> {

    @Override
    public String getKey() {
        return "rota_cliente_item";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(RotaClientesItem.class);

        // The and() holds one condition, so only the item's own date is checked, and this count
        // has no joins.
        c.setProjection(Projections.countDistinct("identificador"));
        c.add(
                Restrictions.and(
                        Restrictions.ge("dataAtualizacao", new Date(lastSinc))
                )
        );

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<RotaClienteItemLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(RotaClientesItem.class);
        // These are inner joins, so an item without a unidadeFatCliente or a rotaClientes is left
        // out of the page. getSize has no joins and still counts such an item.
        c.createAlias("unidadeFatCliente", "u");
        c.createAlias("rotaClientes", "r");

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador"))); // 0
        fields.add(Projections.property("u.identificador")); // 1
        fields.add(Projections.property("nrSequencial")); // 2
        fields.add(Projections.property("observacao")); // 3
        fields.add(Projections.property("r.identificador")); // 4
        c.setProjection(fields);
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        // The id order keeps consecutive pages disjoint. For example, registroInicial 0 and then
        // 50, each with nrRegistros 50, return items 1–50 and then 51–100 in id order.
        c.addOrder(Order.asc("identificador"));
        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<RotaClienteItemLocal> toRet = new ArrayList<>();

        for(Object[] data : res) {
            RotaClienteItemLocal rota = new RotaClienteItemLocal();

            rota.setIdentificador((Long) data[0]);
            rota.setIdUnidadeFatCliente((Long) data[1]);
            // nrSequencial must be mapped as Integer for this cast. Index order follows the
            // numbered projection.
            rota.setNrSequencial((Integer) data[2]);
            rota.setObservacao(this.clearInvalidUTF8Char((String) data[3]));
            rota.setIdRotaCliente((Long) data[4]);

            toRet.add(rota);
        }

        return toRet;
    }
}
