/*
 * Repository of CheckInOutVisita that finds one record by its user and idMobile.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CheckInOutVisita;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCheckInOutVisita;

import java.math.BigInteger;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoCheckInOutVisitaImpl extends DaoGenericImpl<CheckInOutVisita> implements DaoCheckInOutVisita {

    @Override
    public CheckInOutVisita getCheckInOutVisita(Usuario usuario, Long idMobile) {
        // idMobile must not be null, since it is unboxed into a BigInteger to match the mapped
        // type. Null is returned when no row matches.
        return first(criteria()
                .add(Restrictions.eq("usuario", usuario))
                .add(Restrictions.eq("idMobile", BigInteger.valueOf(idMobile))));
    }
}
