/*
 * Extends DAOGeneric with findByEmpresa, which yields one OpcoesFinanceiras for a given Empresa.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceOpcoesFinanceiras extends DAOGeneric {

    OpcoesFinanceiras findByEmpresa(Empresa empresa);
}
