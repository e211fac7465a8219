/*
 * Repository of Cliente with a save typed to the entity and a lookup by the cnpj of the client's
 * person.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Cliente;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCliente;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoClienteImpl extends DaoGenericImpl<Cliente> implements DaoCliente {

    @Override
    public Cliente saveOrUpdate(Object entity) {
        return (Cliente) super.saveOrUpdate(entity);
    }

    @Override
    public Cliente getClienteCpfCpnj(String cnpj) {
        // Inner joins on pessoa and its complemento, so a client missing either never matches; the
        // cnpj must be equal exactly.
        return first(criteria()
                .createAlias("pessoa", "p")
                .createAlias("p.complemento", "c")
                .add(Restrictions.eq("c.cnpj", cnpj)));
    }
}
