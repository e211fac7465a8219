/*
 * Transactional Spring repository for Representante that finds the representative linked to a
 * person's identifier.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoRepresentante;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoRepresentanteImpl extends DaoGenericImpl<Representante> implements DaoRepresentante {

    @Override
    public Representante findByPessoa(Long idPessoa) {
        // A null id returns null at once without querying; otherwise the criterion compares the
        // identifier of the pessoa association.
        if (idPessoa == null) {
            return null;
        }
        return first(criteria()
                .add(Restrictions.eq("pessoa.identificador", idPessoa)));
    }
}
