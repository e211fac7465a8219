/*
 * DAO contract whose get narrows the generic lookup by id to a Cidade.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoCidade extends DAOGeneric {

    Cidade get(Serializable id);
}
