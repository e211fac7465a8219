/*
 * Finds the OpcoesCupomFiscal settings row of a company.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesCupomFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesCupomFiscal;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceOpcoesCupomFiscalImpl extends ServiceGenericImpl<OpcoesCupomFiscal> implements ServiceOpcoesCupomFiscal {

    @Override
    public OpcoesCupomFiscal findByEmpresa(Empresa empresa) {
        // Entity equality on empresa with no order, so if several rows match, the database decides
        // which one reaches first.
        return first(criteria().add(Restrictions.eq("empresa", empresa)));
    }
}
