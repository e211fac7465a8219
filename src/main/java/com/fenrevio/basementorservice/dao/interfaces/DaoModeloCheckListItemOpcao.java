/*
 * DAO contract that adds nothing to the generic DAO operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoModeloCheckListItemOpcao extends DAOGeneric {
}
