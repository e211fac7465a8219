package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePessoaImpl extends ServiceGenericImpl<Pessoa> implements ServicePessoa {

    @Override
    public Pessoa getByCPFCNPJAtiva(String cpfCnpj) {
        return first(criteria()
                .createAlias("complemento", "c")
                .add(Restrictions.eq("c.cnpj", cpfCnpj))
                .add(Restrictions.eq("ativo", (short) 1)));
    }
}
