/*
 * DAO contract whose get narrows the generic lookup by id so it returns a ContratoLocacaoBem.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoContratoLocacaoBem extends DAOGeneric {

    ContratoLocacaoBem get(Serializable id);
}
