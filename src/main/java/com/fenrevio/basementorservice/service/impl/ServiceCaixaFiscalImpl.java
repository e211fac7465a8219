/*
 * Finds the fiscal till record bound to a fiscal printer, using the inherited criteria and
 * first-result helpers.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CaixaFiscal;
import com.fenrevio.basementor.model.vo.ImpressoraFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCaixaFiscal;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCaixaFiscalImpl extends ServiceGenericImpl<CaixaFiscal> implements ServiceCaixaFiscal {

    @Override
    public CaixaFiscal findByImpressoraFiscal(ImpressoraFiscal impressoraFiscal) {
        // No order is set, so if several tills share the printer, which one comes back rests on
        // the database.
        return first(criteria().add(Restrictions.eq("impressoraFiscal", impressoraFiscal)));
    }
}
