/*
 * Transactional Spring repository for OpcoesFinanceiras that finds a company's options by a
 * Hibernate Criteria equality on the empresa association. It returns whatever the inherited first
 * helper gives for that query.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesFinanceiras;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoOpcoesFinanceirasImpl extends DaoGenericImpl<OpcoesFinanceiras> implements DaoOpcoesFinanceiras {

    @Override
    public OpcoesFinanceiras findByEmpresa(Empresa empresa) {
        return first(criteria()
                .add(Restrictions.eq("empresa", empresa)));
    }
}
