/*
 * Transactional Spring repository for OpcoesFaturamento that fetches a company's billing options
 * with a Hibernate Criteria equality on empresa. The criteria are handed to the inherited first
 * helper, whose result is returned as is.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFaturamento;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesFaturamento;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoOpcoesFaturamentoImpl extends DaoGenericImpl<OpcoesFaturamento> implements DaoOpcoesFaturamento {

    @Override
    public OpcoesFaturamento getByEmpresa(Empresa empresa) {
        return first(criteria()
                .add(Restrictions.eq("empresa", empresa)));
    }
}
