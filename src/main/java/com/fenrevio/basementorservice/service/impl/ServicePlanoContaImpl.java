package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoConta;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePlanoContaImpl extends ServiceGenericImpl<PlanoConta> implements ServicePlanoConta {

    @Override
    public PlanoConta findByCodigo(String codigo) {
        return (PlanoConta) criteria()
                .add(Restrictions.eq("codigo", codigo))
                .setMaxResults(1)
                .uniqueResult();
    }
}
