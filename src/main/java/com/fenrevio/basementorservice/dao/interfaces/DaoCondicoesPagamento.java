/*
 * DAO contract whose get narrows the generic lookup by id so it returns CondicoesPagamento.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoCondicoesPagamento extends DAOGeneric {

    CondicoesPagamento get(Serializable id);
}
