/*
 * DAO contract that finds a Pedido by its mobile id together with a user id.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoPedido extends DAOGeneric {

    Pedido getPedidoMobile(Long idPedidoMobile, Integer idUsuario);
}
