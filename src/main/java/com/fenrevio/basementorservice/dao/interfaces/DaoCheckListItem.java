/*
 * DAO contract that finds a CheckListItem by its own id together with a user id.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CheckListItem;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoCheckListItem extends DAOGeneric {

    CheckListItem getCheckListItem(Long idCheckListItem, Long idUsuario);
}
