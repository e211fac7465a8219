/*
 * Extends DAOGeneric with findCentroEstoquePadraoEmp, which returns one CentroEstoque rather than
 * a list for a given Empresa.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCentroEstoque extends DAOGeneric {

    CentroEstoque findCentroEstoquePadraoEmp(Empresa empresa);
}
