/*
 * Extends DAOGeneric with findByEmpresa, which returns a List of SetorEmpresa, possibly several,
 * for one Empresa.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceSetorUnidade extends DAOGeneric {

    List<SetorEmpresa> findByEmpresa(Empresa empresa);
}
