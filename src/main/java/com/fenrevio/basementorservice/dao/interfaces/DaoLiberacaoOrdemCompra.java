/*
 * DAO contract for LiberacaoOrdemCompra with a typed saveOrUpdate and a lookup by the release's
 * mobile identifier.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.LiberacaoOrdemCompra;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoLiberacaoOrdemCompra extends DAOGeneric {

    LiberacaoOrdemCompra saveOrUpdate(Object entity);

    LiberacaoOrdemCompra getByIdLiberacaoMobile(Long identificadorMobile);
}
