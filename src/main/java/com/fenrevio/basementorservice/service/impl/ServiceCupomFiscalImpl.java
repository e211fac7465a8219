package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CupomFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupomFiscal;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCupomFiscalImpl extends ServiceGenericImpl<CupomFiscal> implements ServiceCupomFiscal {

    /**
     * A coupon that the till sends again is already in the session through its Cupom, so its
     * state is merged into that instance, which is returned.
     */
    @Override
    public Object saveOrUpdate(Object entity) {
        // merge returns the session's instance, not the argument, so callers must use the return
        // value.
        return getSession().merge(entity);
    }
}
