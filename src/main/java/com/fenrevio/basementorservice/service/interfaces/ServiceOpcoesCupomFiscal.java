/*
 * Extends DAOGeneric with findByEmpresa, which returns one OpcoesCupomFiscal for the given
 * Empresa.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesCupomFiscal;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceOpcoesCupomFiscal extends DAOGeneric {

    OpcoesCupomFiscal findByEmpresa(Empresa empresa);
}
