package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.OpcoesContabeis;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoConta;

import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePlanoContaImpl extends ServiceGenericImpl<PlanoConta> implements ServicePlanoConta {

    @Override
    public PlanoConta findByCodigo(String codigo) {
        return first(criteria()
                .add(Restrictions.eq("codigo", codigo)));
    }

    /**
     * A new account under the parent, named after the person, with the next code of the parent's
     * children ("1.1.2" after "1.1.1"); the CNPJ and the options name nothing more in it.
     */
    @Override
    public PlanoConta getNewPlanoConta(PlanoConta planoContaPai, String descricao, String cnpj, OpcoesContabeis opcoesContabeis) {
        // Counts the parent's current children. planoContaPai must not be null, because its code
        // is read below.
        Long filhos = (Long) criteria()
                .add(Restrictions.eq("planoContaPai", planoContaPai))
                .setProjection(Projections.rowCount())
                .uniqueResult();
        PlanoConta conta = new PlanoConta();
        conta.setPlanoContaPai(planoContaPai);
        // The next suffix is the count plus one: parent "1.1" with 2 children gives "1.1.3". This
        // holds only while children are numbered 1 to n without gaps.
        conta.setCodigo(planoContaPai.getCodigo() + "." + (filhos + 1));
        conta.setDescricao(descricao);
        return (PlanoConta) saveOrUpdate(conta);
    }
}
