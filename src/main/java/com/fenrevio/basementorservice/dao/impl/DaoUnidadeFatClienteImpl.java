/*
 * Spring repository for UnidadeFatCliente over the generic DAO, transactional per public call. Its
 * saveOrUpdate override casts the inherited result so callers receive the entity type directly.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.UnidadeFatCliente;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoUnidadeFatCliente;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoUnidadeFatClienteImpl extends DaoGenericImpl<UnidadeFatCliente> implements DaoUnidadeFatCliente {

    @Override
    public UnidadeFatCliente saveOrUpdate(Object entity) {
        return (UnidadeFatCliente) super.saveOrUpdate(entity);
    }
}
