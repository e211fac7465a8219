/*
 * Finds a PlanoContaGerencial account by its code.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoContaGerencial;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePlanoContaGerencialImpl extends ServiceGenericImpl<PlanoContaGerencial> implements ServicePlanoContaGerencial {

    @Override
    public PlanoContaGerencial findByCodigo(String codigo) {
        // Exact string match on codigo with no order, so among duplicates the database decides
        // which one reaches first.
        return first(criteria()
                .add(Restrictions.eq("codigo", codigo)));
    }
}
