/*
 * Spring repository for TipoFrete over the generic DAO, transactional on each public call. Its get
 * override only casts the inherited lookup so callers get a TipoFrete.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.TipoFrete;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoTipoFrete;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoTipoFreteImpl extends DaoGenericImpl<TipoFrete> implements DaoTipoFrete {

    @Override
    public TipoFrete get(Serializable id) {
        return (TipoFrete) super.get(id);
    }
}
