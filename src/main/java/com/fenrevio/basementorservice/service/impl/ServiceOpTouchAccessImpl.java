/*
 * Finds the OpTouchAccess settings row of a company.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceOpTouchAccessImpl extends ServiceGenericImpl<OpTouchAccess> implements ServiceOpTouchAccess {

    @Override
    public OpTouchAccess findByEmpresa(Empresa empresa) {
        // Entity equality on empresa with no order, so if several rows match, the database decides
        // which one reaches first.
        return first(criteria()
                .add(Restrictions.eq("empresa", empresa)));
    }
}
