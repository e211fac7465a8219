/*
 * DAO contract whose get narrows the generic lookup by id so it returns a CentroEstoque.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoCentroEstoque extends DAOGeneric {

    CentroEstoque get(Serializable id);
}
