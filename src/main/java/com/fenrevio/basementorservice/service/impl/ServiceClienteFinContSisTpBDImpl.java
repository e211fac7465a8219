/*
 * Lists the database-type records of a system client, found by the client's key, inside a Spring
 * transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ClienteFinContSisTpBD;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceClienteFinContSisTpBD;

import java.util.List;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceClienteFinContSisTpBDImpl extends ServiceGenericImpl<ClienteFinContSisTpBD> implements ServiceClienteFinContSisTpBD {

    @Override
    @SuppressWarnings("unchecked")
    public List<ClienteFinContSisTpBD> getTiposBD(String chaveCliente) {
        // Joins clienteContSistemas and keeps every record whose client has the given key; no
        // order is set.
        return criteria().createAlias("clienteContSistemas", "c")
                .add(Restrictions.eq("c.chaveCliente", chaveCliente))
                .list();
    }
}
