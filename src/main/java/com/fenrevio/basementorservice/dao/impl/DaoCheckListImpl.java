/*
 * Repository of CheckList that finds one checklist by its user and idMobile.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CheckList;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCheckList;

import java.math.BigInteger;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoCheckListImpl extends DaoGenericImpl<CheckList> implements DaoCheckList {

    @Override
    public CheckList getCheckList(Usuario usuario, BigInteger idMobile) {
        // first returns one matching row, or null when none matches. With several matches, no
        // ordering decides which one comes back.
        return first(criteria()
                .add(Restrictions.eq("usuario", usuario))
                .add(Restrictions.eq("idMobile", idMobile)));
    }
}
