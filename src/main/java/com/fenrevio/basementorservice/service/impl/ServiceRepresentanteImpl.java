/*
 * Finds a person's representative by delegating to the injected DaoRepresentante; all other
 * operations come from the generic service.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementorservice.dao.interfaces.DaoRepresentante;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceRepresentante;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceRepresentanteImpl extends ServiceGenericImpl<Representante> implements ServiceRepresentante {

    @Autowired
    private DaoRepresentante daoRepresentante;

    @Override
    public Representante findByIdPessoa(Long idPessoa) {
        // Passes the person id straight to the DAO and returns whatever it finds.
        return daoRepresentante.findByPessoa(idPessoa);
    }
}
