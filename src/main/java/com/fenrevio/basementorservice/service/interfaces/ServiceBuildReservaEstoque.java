/*
 * Declares reservarEstoque over a Pedido, two CentroEstoque values and a Short type. Unlike the
 * other service interfaces here, it does not extend DAOGeneric, and it reports failure with the
 * checked ExceptionReservaEstoque.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementorexceptions.exceptions.impl.reservaestoque.ExceptionReservaEstoque;

public interface ServiceBuildReservaEstoque {

    void reservarEstoque(Pedido pedido, CentroEstoque centroEstoqueReserva, CentroEstoque origem, Short tipoReservaEstoque) throws ExceptionReservaEstoque;
}
