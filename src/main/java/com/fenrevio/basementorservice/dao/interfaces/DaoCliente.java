/*
 * DAO contract with a Cliente-typed saveOrUpdate and a lookup of a Cliente by CPF or CNPJ.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoCliente extends DAOGeneric {

    Cliente saveOrUpdate(Object entity);

    Cliente getClienteCpfCpnj(String cnpj);
}
