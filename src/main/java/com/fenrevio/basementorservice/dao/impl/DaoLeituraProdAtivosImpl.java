/*
 * Transactional Spring repository for LeituraProdAtivos over the generic DAO. It casts the
 * inherited saveOrUpdate result to the entity type. It also finds a reading by its user together
 * with the identifier the mobile side gave it, through a Hibernate Criteria query.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.LeituraProdAtivos;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoLeituraProdAtivos;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoLeituraProdAtivosImpl extends DaoGenericImpl<LeituraProdAtivos> implements DaoLeituraProdAtivos {

    @Override
    public LeituraProdAtivos saveOrUpdate(Object entity) {
        return (LeituraProdAtivos) super.saveOrUpdate(entity);
    }

    /**
     * Both equalities must hold, so the same idLeituraMobile sent by two different users points to
     * two separate readings.
     */
    @Override
    public LeituraProdAtivos getPreLeituraAtivos(Usuario usuario, Long idLeituraMobile) {
        return first(criteria()
                .add(Restrictions.eq("usuario", usuario))
                .add(Restrictions.eq("idLeituraMobile", idLeituraMobile)));
    }
}
