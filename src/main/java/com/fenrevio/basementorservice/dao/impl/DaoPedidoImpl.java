/*
 * Transactional Spring repository for Pedido that finds an order by the id the mobile side gave
 * it, together with the identifier of the user who sent it.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoPedido;

import java.math.BigInteger;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoPedidoImpl extends DaoGenericImpl<Pedido> implements DaoPedido {

    /**
     * The order id is rebuilt as a BigInteger from its decimal text and the user id is widened to
     * long. A null in either argument throws NullPointerException before any query runs.
     */
    @Override
    public Pedido getPedidoMobile(Long idPedidoMobile, Integer idUsuario) {
        return first(criteria()
                .add(Restrictions.eq("idPedidoMobile", new BigInteger(idPedidoMobile.toString())))
                .add(Restrictions.eq("usuario.identificador", idUsuario.longValue())));
    }
}
