/*
 * Spring repository for Empresa built on the generic DAO, transactional on each public call. Its
 * get override only casts the inherited lookup so callers receive an Empresa without casting.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoEmpresaImpl extends DaoGenericImpl<Empresa> implements DaoEmpresa {

    @Override
    public Empresa get(Serializable id) {
        return (Empresa) super.get(id);
    }
}
