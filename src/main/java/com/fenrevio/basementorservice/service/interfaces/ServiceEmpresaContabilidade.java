/*
 * Extends DAOGeneric with findByEmpresa, which maps an Empresa to a single EmpresaContabilidade
 * rather than a list.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.EmpresaContabilidade;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceEmpresaContabilidade extends DAOGeneric {

    EmpresaContabilidade findByEmpresa(Empresa empresa);
}
