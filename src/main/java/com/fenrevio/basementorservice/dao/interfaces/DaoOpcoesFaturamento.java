/*
 * DAO contract that finds the OpcoesFaturamento of a given Empresa, besides the generic
 * operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFaturamento;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoOpcoesFaturamento extends DAOGeneric {

    OpcoesFaturamento getByEmpresa(Empresa empresa);
}
