/*
 * Spring repository for OrdemCompra over the generic DAO, transactional per public call. Its get
 * override just casts the inherited lookup to OrdemCompra for callers.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.OrdemCompra;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoOrdemCompra;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoOrdemCompraImpl extends DaoGenericImpl<OrdemCompra> implements DaoOrdemCompra {

    @Override
    public OrdemCompra get(Serializable id) {
        return (OrdemCompra) super.get(id);
    }
}
