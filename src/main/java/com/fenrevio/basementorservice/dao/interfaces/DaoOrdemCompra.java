/*
 * DAO contract whose get narrows the generic lookup by id to an OrdemCompra.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.OrdemCompra;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoOrdemCompra extends DAOGeneric {

    OrdemCompra get(Serializable id);
}
