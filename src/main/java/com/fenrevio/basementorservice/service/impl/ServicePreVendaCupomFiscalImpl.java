/*
 * Persists fiscal-receipt pre-sales and numbers each one within its company when it is saved
 * without a number. It also finds a pre-sale by its number and company id.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePreVendaCupomFiscal;

import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePreVendaCupomFiscalImpl extends ServiceGenericImpl<PreVendaCupomFiscal> implements ServicePreVendaCupomFiscal {

    /**
     * A new pre-sale takes the next number of its company.
     */
    @Override
    public Object saveOrUpdate(Object entity) {
        // The base save runs first, and the number is filled in only when missing, so a number
        // given by the caller is kept and later updates never renumber.
        PreVendaCupomFiscal preVenda = (PreVendaCupomFiscal) super.saveOrUpdate(entity);
        if (preVenda.getNrPreVenda() == null) {
            // Highest number among the company's pre-sales; the one just saved has none yet and
            // does not affect it.
            Long ultimo = (Long) criteria()
                    .add(Restrictions.eq("empresa", preVenda.getEmpresa()))
                    .setProjection(Projections.max("nrPreVenda"))
                    .uniqueResult();
            // With no numbered pre-sale in the company this gives 1, otherwise max + 1, e.g. 41
            // gives 42.
            preVenda.setNrPreVenda(ultimo == null ? 1L : ultimo + 1);
        }
        return preVenda;
    }

    @Override
    public PreVendaCupomFiscal findPreVendaPorNumeroAndEmpresa(Long nrPreVenda, Long idEmpresa) {
        // Filtering on the empresa.identificador path means the caller needs only the company id,
        // not a loaded Empresa.
        return first(criteria()
                .add(Restrictions.eq("nrPreVenda", nrPreVenda))
                .add(Restrictions.eq("empresa.identificador", idEmpresa)));
    }
}
