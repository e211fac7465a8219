/*
 * Extends DAOGeneric with two ClienteContSistemas lookups keyed by a cnpjEmp String: findCliente
 * and findClienteEmpCNPJFiliais.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.ClienteContSistemas;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceClienteContSistemas extends DAOGeneric {

    ClienteContSistemas findCliente(String cnpjEmp);

    ClienteContSistemas findClienteEmpCNPJFiliais(String cnpjEmp);
}
