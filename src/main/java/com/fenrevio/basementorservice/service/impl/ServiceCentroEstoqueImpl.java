/*
 * Finds a company's default stock place, the one whose padrao flag is 1, inside a Spring
 * transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroEstoque;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCentroEstoqueImpl extends ServiceGenericImpl<CentroEstoque> implements ServiceCentroEstoque {

    /**
     * The company's stock centre marked as its default.
     */
    @Override
    public CentroEstoque findCentroEstoquePadraoEmp(Empresa empresa) {
        // Both conditions must hold; if a company has several places flagged 1, no order is set,
        // so which one is returned rests on the database.
        return first(criteria()
                .add(Restrictions.eq("empresa", empresa))
                .add(Restrictions.eq("padrao", (short) 1)));
    }
}
