/*
 * Repository of Cidade whose only addition is a get typed to the entity.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCidade;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoCidadeImpl extends DaoGenericImpl<Cidade> implements DaoCidade {

    /**
     * Null for a null id, or for an id with no row.
     */
    @Override
    public Cidade get(Serializable id) {
        return (Cidade) super.get(id);
    }
}
