/*
 * DAO contract whose get narrows the generic lookup by id to an Empresa.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoEmpresa extends DAOGeneric {

    Empresa get(Serializable id);
}
