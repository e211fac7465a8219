/*
 * Extends DAOGeneric with getTiposBD, which lists the ClienteFinContSisTpBD entries for a
 * chaveCliente String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.ClienteFinContSisTpBD;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceClienteFinContSisTpBD extends DAOGeneric {

    List<ClienteFinContSisTpBD> getTiposBD(String chaveCliente);
}
