/*
 * Finds a BI panel device by its serial number through the inherited criteria and first-result
 * helpers, inside a Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.DispositivoPainelBI;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceDispositivoPainelBI;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceDispositivoPainelBIImpl extends ServiceGenericImpl<DispositivoPainelBI> implements ServiceDispositivoPainelBI {

    @Override
    public DispositivoPainelBI getByNrSerie(String nrSerie) {
        // The serial is compared as the exact string given, and no order is set among matches.
        return first(criteria()
                .add(Restrictions.eq("nrSerie", nrSerie)));
    }
}
