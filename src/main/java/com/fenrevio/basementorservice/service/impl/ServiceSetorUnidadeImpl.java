/*
 * Lists the sectors of one company, sorted by name; all other operations come from the generic
 * service.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;

import java.util.List;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceSetorUnidadeImpl extends ServiceGenericImpl<SetorEmpresa> implements ServiceSetorUnidade {

    @Override
    @SuppressWarnings("unchecked")
    public List<SetorEmpresa> findByEmpresa(Empresa empresa) {
        // Matches the company entity exactly and returns the sectors in ascending name order.
        return criteria()
                .add(Restrictions.eq("empresa", empresa))
                .addOrder(Order.asc("nome"))
                .list();
    }
}
