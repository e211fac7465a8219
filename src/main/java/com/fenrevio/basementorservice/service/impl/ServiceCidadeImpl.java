/*
 * Finds a city by its full IBGE code through the inherited criteria helper, inside a Spring
 * transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCidade;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceCidadeImpl extends ServiceGenericImpl<Cidade> implements ServiceCidade {

    @Override
    public Cidade getByCodigoIBGECompleto(String codIbgeCompleto) {
        // The code is compared as the exact string given.
        return first(criteria().add(Restrictions.eq("codIbgeCompleto", codIbgeCompleto)));
    }
}
