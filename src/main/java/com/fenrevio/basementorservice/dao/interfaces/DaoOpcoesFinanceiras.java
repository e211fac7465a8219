/*
 * DAO contract that finds the OpcoesFinanceiras of a given Empresa, besides the generic
 * operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoOpcoesFinanceiras extends DAOGeneric {

    OpcoesFinanceiras findByEmpresa(Empresa empresa);
}
