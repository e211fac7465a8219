/*
 * Repository of CondicoesPagamento whose only addition is a get typed to the entity, so callers
 * get the terms without a cast.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CondicoesPagamento;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCondicoesPagamento;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoCondicoesPagamentoImpl extends DaoGenericImpl<CondicoesPagamento> implements DaoCondicoesPagamento {

    /**
     * Null for a null id, or for an id with no row.
     */
    @Override
    public CondicoesPagamento get(Serializable id) {
        return (CondicoesPagamento) super.get(id);
    }
}
