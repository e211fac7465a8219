/*
 * DAO contract that finds the OpcoesContabeis of a given Empresa, besides the generic operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoOpcoesContabeis extends DAOGeneric {

    OpcoesContabeis findByEmpresa(Empresa empresa);
}
