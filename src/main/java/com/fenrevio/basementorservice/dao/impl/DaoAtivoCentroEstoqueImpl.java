/*
 * Repository of AtivoCentroEstoque that adds a lookup by rental contract to the generic Hibernate
 * access.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.AtivoCentroEstoque;
import com.fenrevio.basementor.model.vo.ContratoLocacaoBem;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoAtivoCentroEstoque;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoAtivoCentroEstoqueImpl extends DaoGenericImpl<AtivoCentroEstoque> implements DaoAtivoCentroEstoque {

    @Override
    public AtivoCentroEstoque getAtivoCentroEstoque(ContratoLocacaoBem contratoLocacaoBem) {
        // Returns the first row whose ativoBem is the contract, or null. With several matches and
        // no ordering, the database decides which one comes back.
        return first(criteria()
                .add(Restrictions.eq("ativoBem", contratoLocacaoBem)));
    }
}
