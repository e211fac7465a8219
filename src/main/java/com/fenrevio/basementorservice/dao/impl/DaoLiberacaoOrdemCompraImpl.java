/*
 * Transactional Spring repository for LiberacaoOrdemCompra over the generic DAO. It casts the
 * inherited saveOrUpdate result and finds a release by the identifier assigned on the mobile side.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.LiberacaoOrdemCompra;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoLiberacaoOrdemCompra;

import java.math.BigInteger;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoLiberacaoOrdemCompraImpl extends DaoGenericImpl<LiberacaoOrdemCompra> implements DaoLiberacaoOrdemCompra {

    @Override
    public LiberacaoOrdemCompra saveOrUpdate(Object entity) {
        return (LiberacaoOrdemCompra) super.saveOrUpdate(entity);
    }

    /**
     * The Long is turned into a BigInteger before it enters the criterion, so the value compared
     * has that type. A null argument throws NullPointerException on unboxing before any query
     * runs.
     */
    @Override
    public LiberacaoOrdemCompra getByIdLiberacaoMobile(Long identificadorMobile) {
        return first(criteria()
                .add(Restrictions.eq("identificadorLibMobile", BigInteger.valueOf(identificadorMobile))));
    }
}
