/*
 * Gives the OpcoesPersonalizacao row with the lowest identificador as the one in effect.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.OpcoesPersonalizacao;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesPersonalizacao;

import org.hibernate.criterion.Order;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceOpcoesPersonalizacaoImpl extends ServiceGenericImpl<OpcoesPersonalizacao> implements ServiceOpcoesPersonalizacao {

    @Override
    public Object getFirst() {
        // Ascending identificador makes the pick stable when several rows exist.
        return first(criteria().addOrder(Order.asc("identificador")));
    }
}
