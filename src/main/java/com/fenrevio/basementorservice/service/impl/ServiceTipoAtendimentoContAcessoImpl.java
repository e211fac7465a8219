/*
 * Lists every service type ordered by id, replacing the generic findAll with a sorted version.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.TipoAtendimentoContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoAtendimentoContAcesso;

import java.util.List;

import org.hibernate.criterion.Order;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceTipoAtendimentoContAcessoImpl extends ServiceGenericImpl<TipoAtendimentoContAcesso> implements ServiceTipoAtendimentoContAcesso {

    @Override
    @SuppressWarnings("unchecked")
    public List<TipoAtendimentoContAcesso> findAll() {
        // Orders by identificador ascending, so the list keeps the same order from call to call.
        return criteria().addOrder(Order.asc("identificador")).list();
    }
}
