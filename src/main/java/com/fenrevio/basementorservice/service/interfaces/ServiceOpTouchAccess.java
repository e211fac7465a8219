/*
 * Extends DAOGeneric with findByEmpresa, which resolves a single OpTouchAccess for an Empresa.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceOpTouchAccess extends DAOGeneric {

    OpTouchAccess findByEmpresa(Empresa empresa);
}
