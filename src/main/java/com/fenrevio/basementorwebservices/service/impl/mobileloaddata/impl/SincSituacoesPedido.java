/*
 * Sends order statuses under the key "situacao_pedidos" as id and description pairs. getSize
 * counts the statuses whose dataAtualizacao is at or after lastSinc, given in epoch milliseconds,
 * and getData returns one page of them ordered by id. Neither query joins other entities, so both
 * see the same set.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata.impl;

import com.fenrevio.basementor.model.vo.SituacaoPedidos;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.SituacaoPedidosLocal;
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

public class SincSituacoesPedido extends SincMobileEntity<SituacaoPedidosLocal> {

    @Override
    public String getKey() {
        return "situacao_pedidos";
    }

    @Override
    public long getSize(Long lastSinc, Session s) {
        Criteria c = s.createCriteria(SituacaoPedidos.class);

        c.setProjection(Projections.countDistinct("identificador"));
        // lastSinc must be non-null, since new Date takes a primitive long.
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        Long ret = (Long) c.uniqueResult();
        if (ret == null) {
            ret = 0L;
        }
        return ret.intValue();
    }

    @Override
    public List<SituacaoPedidosLocal> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session s) {
        Criteria c = s.createCriteria(SituacaoPedidos.class);

        ProjectionList fields = Projections.projectionList();
        fields.add(Projections.distinct(Projections.property("identificador")));
        fields.add(Projections.property("descricao"));
        c.setProjection(fields);
        // The order and the restriction can be added in either sequence, because Criteria applies
        // both to the one query. Paging with registroInicial and nrRegistros relies on this id
        // order.
        c.addOrder(Order.asc("identificador"));
        c.add(Restrictions.ge("dataAtualizacao", new Date(lastSinc)));

        c.setFirstResult(registroInicial);
        c.setMaxResults(nrRegistros);

        List<Object[]> res = c.list();
        List<SituacaoPedidosLocal> toRet = new ArrayList<>();

        for(Object[] data : res) {
            SituacaoPedidosLocal situacao = new SituacaoPedidosLocal();

            // Index 0 is the id and index 1 the description, as projected.
            situacao.setIdentificador((Long)data[0]);
            situacao.setDescricao(this.clearInvalidUTF8Char((String)data[1]));

            toRet.add(situacao);
        }

        return toRet;
    }
}
