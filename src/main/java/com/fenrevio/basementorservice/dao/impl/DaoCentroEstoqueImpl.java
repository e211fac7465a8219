/*
 * Repository of CentroEstoque whose only addition is a get typed to the entity.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCentroEstoque;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoCentroEstoqueImpl extends DaoGenericImpl<CentroEstoque> implements DaoCentroEstoque {

    /**
     * A null id gives null without a query, as does an id with no row.
     */
    @Override
    public CentroEstoque get(Serializable id) {
        return (CentroEstoque) super.get(id);
    }
}
