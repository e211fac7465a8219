/*
 * Finds a consumption card by its card number through the inherited criteria helper, inside a
 * Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CartoesConsumo;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartoesConsumo;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCartoesConsumoImpl extends ServiceGenericImpl<CartoesConsumo> implements ServiceCartoesConsumo {

    @Override
    public CartoesConsumo findByNrCartao(String numeroCartao) {
        // The number is compared as a string by exact equality, with no trimming.
        return first(criteria().add(Restrictions.eq("numeroCartao", numeroCartao)));
    }
}
