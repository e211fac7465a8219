/*
 * DAO contract whose saveOrUpdate returns the stored UnidadeFatCliente typed.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoUnidadeFatCliente extends DAOGeneric {

    UnidadeFatCliente saveOrUpdate(Object entity);
}
