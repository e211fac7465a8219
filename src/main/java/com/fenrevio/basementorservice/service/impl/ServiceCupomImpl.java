/*
 * Finds a coupon by its COO number together with the fiscal printer that issued it, inside a
 * Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Cupom;
import com.fenrevio.basementor.model.vo.ImpressoraFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupom;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCupomImpl extends ServiceGenericImpl<Cupom> implements ServiceCupom {

    @Override
    public Cupom findByImpressoraCOO(Long nrCOO, ImpressoraFiscal impressoraFiscal) {
        // Both must match, so the same COO on another printer is a different coupon.
        return first(criteria()
                .add(Restrictions.eq("nrCOO", nrCOO))
                .add(Restrictions.eq("impressoraFiscal", impressoraFiscal)));
    }
}
