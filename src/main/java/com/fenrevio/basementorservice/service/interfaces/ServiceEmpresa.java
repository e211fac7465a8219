/*
 * Extends DAOGeneric with findByCnpj for an Empresa and an untyped getFirst that returns Object.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceEmpresa extends DAOGeneric {

    Empresa findByCnpj(String cnpj);

    Object getFirst();
}
