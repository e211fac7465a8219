/*
 * Finds a cost centre by its code through the inherited criteria and first-result helpers, inside
 * a Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroCusto;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCentroCustoImpl extends ServiceGenericImpl<CentroCusto> implements ServiceCentroCusto {

    @Override
    public CentroCusto findByCodigo(String codigo) {
        // With no order set, duplicate codes leave the returned row to the database.
        return first(criteria()
                .add(Restrictions.eq("codigo", codigo)));
    }
}
