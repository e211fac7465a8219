/*
 * Finds an access totem by its code; all other operations come from the generic service.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTotem;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceTotemImpl extends ServiceGenericImpl<TotemContAcesso> implements ServiceTotem {

    @Override
    public TotemContAcesso findByCodigoTotem(String codigoTotem) {
        // An exact match on codigoTotem, with first() picking the result.
        return first(criteria()
                .add(Restrictions.eq("codigoTotem", codigoTotem)));
    }
}
