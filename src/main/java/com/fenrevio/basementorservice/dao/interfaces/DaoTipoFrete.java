/*
 * DAO contract whose get narrows the generic lookup by id so it returns a TipoFrete.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.TipoFrete;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoTipoFrete extends DAOGeneric {

    TipoFrete get(Serializable id);
}
