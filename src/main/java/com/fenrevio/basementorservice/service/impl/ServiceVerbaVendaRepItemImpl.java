/*
 * Totals the sales allowance of a representative by summing the values of all their allowance
 * items in one projected query.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementor.model.vo.VerbaVendaRepItem;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceVerbaVendaRepItem;

import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceVerbaVendaRepItemImpl extends ServiceGenericImpl<VerbaVendaRepItem> implements ServiceVerbaVendaRepItem {

    @Override
    public Double pesquisarVerbasVendaRepGeral(Representante rep) {
        Double ret = (Double) criteria()
                .add(Restrictions.eq("representante", rep))
                .setProjection(Projections.sum("valor"))
                .uniqueResult();
        // A sum over no rows is null, so a representative with no items yields 0.0 rather than
        // null.
        return ret != null ? ret : 0.0;
    }
}
