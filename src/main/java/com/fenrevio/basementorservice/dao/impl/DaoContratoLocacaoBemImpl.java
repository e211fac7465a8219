/*
 * Repository of ContratoLocacaoBem whose only addition is a get typed to the entity, so callers
 * get the contract without a cast.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoContratoLocacaoBem;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoContratoLocacaoBemImpl extends DaoGenericImpl<ContratoLocacaoBem> implements DaoContratoLocacaoBem {

    /**
     * Null for a null id, or for an id with no row.
     */
    @Override
    public ContratoLocacaoBem get(Serializable id) {
        return (ContratoLocacaoBem) super.get(id);
    }
}
