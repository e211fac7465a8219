/*
 * DAO contract that selects the LiberacaoPedido of a UnidadeFatCliente that will cover a given
 * value.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.LiberacaoPedido;
import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoLiberacaoPedido extends DAOGeneric {

    LiberacaoPedido getLiberacaoPedido(UnidadeFatCliente unidadeFatCliente, Double valor);
}
