package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceRepresentante;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceRepresentanteImpl extends ServiceGenericImpl<Representante> implements ServiceRepresentante {

    @Override
    public Representante findByIdPessoa(Long idPessoa) {
        return first(criteria()
                .add(Restrictions.eq("pessoa.identificador", idPessoa)));
    }
}
