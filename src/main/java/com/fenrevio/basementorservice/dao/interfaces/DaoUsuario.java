/*
 * DAO contract whose get narrows the generic lookup by id to a Usuario.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoUsuario extends DAOGeneric {

    Usuario get(Serializable id);
}
