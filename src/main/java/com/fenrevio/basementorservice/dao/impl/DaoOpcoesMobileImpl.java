/*
 * Transactional Spring repository for OpcoesMobile that reads a company's options through a
 * Hibernate Criteria equality on empresa. The criteria are passed to the inherited first helper,
 * and its result is returned.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesMobile;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesMobile;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoOpcoesMobileImpl extends DaoGenericImpl<OpcoesMobile> implements DaoOpcoesMobile {

    @Override
    public OpcoesMobile getByEmpresa(Empresa empresa) {
        return first(criteria()
                .add(Restrictions.eq("empresa", empresa)));
    }
}
