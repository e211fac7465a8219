/*
 * Finds an active Pessoa by CPF or CNPJ by delegating to the injected DaoPessoa.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.dao.interfaces.DaoPessoa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePessoaImpl extends ServiceGenericImpl<Pessoa> implements ServicePessoa {

    /**
     * Injected by Spring by type; the lookup's rules, such as what counts as active, live entirely
     * in its query.
     */
    @Autowired
    private DaoPessoa daoPessoa;

    @Override
    public Pessoa getByCPFCNPJAtiva(String cpfCnpj) {
        return daoPessoa.getByCPFCNPJAtiva(cpfCnpj);
    }
}
