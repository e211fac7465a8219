/*
 * Repository of CheckListItem that looks up an item by its identifier, within one user's
 * checklists only.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CheckListItem;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCheckListItem;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoCheckListItemImpl extends DaoGenericImpl<CheckListItem> implements DaoCheckListItem {

    /**
     * The alias is an inner join, so an item without a checklist is never found. uniqueResult
     * gives null when no row matches and throws when more than one does.
     */
    @Override
    public CheckListItem getCheckListItem(Long idCheckListItem, Long idUsuario) {
        // The item, when it belongs to a checklist of the user.
        return (CheckListItem) criteria()
                .createAlias("checkList", "c")
                .add(Restrictions.eq("identificador", idCheckListItem))
                .add(Restrictions.eq("c.usuario.identificador", idUsuario))
                .uniqueResult();
    }
}
