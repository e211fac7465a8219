/*
 * Extends DAOGeneric with four UsuarioClienteContSistemas lookups by cnpjEmp and cnpjUser. Two of
 * them carry the Filiais name, and each name has one overload that also takes an idUsuarioLocal
 * Long.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.UsuarioClienteContSistemas;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceUsuarioClienteContSistemas extends DAOGeneric {

    UsuarioClienteContSistemas getByCnpjEmpCPFUser(String cnpjEmp, String cnpjUser, Long idUsuarioLocal);

    UsuarioClienteContSistemas getByCnpjEmpCPFUser(String cnpjEmp, String cnpjUser);

    UsuarioClienteContSistemas getByCnpjEmpCPFUserFiliais(String cnpjEmp, String cnpjUser, Long idUsuarioLocal);

    UsuarioClienteContSistemas getByCnpjEmpCPFUserFiliais(String cnpjEmp, String cnpjUser);
}
