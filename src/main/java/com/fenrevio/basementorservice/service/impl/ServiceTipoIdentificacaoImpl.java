/*
 * Lists every identification type ordered by id, replacing the generic findAll with a sorted
 * version.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoIdentificacao;

import java.util.List;

import org.hibernate.criterion.Order;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceTipoIdentificacaoImpl extends ServiceGenericImpl<TipoIdentContAcesso> implements ServiceTipoIdentificacao {

    @Override
    @SuppressWarnings("unchecked")
    public List<TipoIdentContAcesso> findAll() {
        // Orders by identificador ascending, so the list keeps the same order from call to call.
        return criteria().addOrder(Order.asc("identificador")).list();
    }
}
