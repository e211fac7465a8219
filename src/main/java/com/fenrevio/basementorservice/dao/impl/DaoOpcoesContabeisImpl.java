/*
 * Transactional Spring repository for OpcoesContabeis that looks up a company's options through a
 * Hibernate Criteria equality on the empresa association. The query goes to the inherited first
 * helper, and the method returns what that helper yields.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesContabeis;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoOpcoesContabeisImpl extends DaoGenericImpl<OpcoesContabeis> implements DaoOpcoesContabeis {

    @Override
    public OpcoesContabeis findByEmpresa(Empresa empresa) {
        return first(criteria()
                .add(Restrictions.eq("empresa", empresa)));
    }
}
