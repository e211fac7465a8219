/*
 * Transactional Spring repository for LiberacaoPedido that chooses, for a billing unit and a
 * value, the release that will be used, through one Hibernate Criteria query.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.LiberacaoPedido;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoLiberacaoPedido;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoLiberacaoPedidoImpl extends DaoGenericImpl<LiberacaoPedido> implements DaoLiberacaoPedido {

    /**
     * A release counts as unused when liberacaoUtilizada is null or anything but 1. The isNull
     * branch is needed because in SQL a null never satisfies <> 1. Example: unused releases of 50,
     * 120 and 200 for a value of 100 leave 120 and 200, and the ascending order puts 120 first.
     */
    @Override
    public LiberacaoPedido getLiberacaoPedido(UnidadeFatCliente unidadeFatCliente, Double valor) {
        // The smallest unused release of the billing unit that covers the value.
        return first(criteria()
                .add(Restrictions.eq("unidadeFatCliente", unidadeFatCliente))
                .add(Restrictions.or(Restrictions.isNull("liberacaoUtilizada"), Restrictions.ne("liberacaoUtilizada", (short) 1)))
                .add(Restrictions.ge("valorLiberado", valor))
                .addOrder(Order.asc("valorLiberado")));
    }
}
