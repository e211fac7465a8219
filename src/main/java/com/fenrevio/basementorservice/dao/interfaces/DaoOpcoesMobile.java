/*
 * DAO contract that finds the OpcoesMobile of a given Empresa, on top of the generic operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesMobile;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoOpcoesMobile extends DAOGeneric {

    OpcoesMobile getByEmpresa(Empresa empresa);
}
