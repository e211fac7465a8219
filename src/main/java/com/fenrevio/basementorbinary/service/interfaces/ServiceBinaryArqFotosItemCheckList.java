/*
 * Service contract that adds to DAOGeneric a lookup of a checklist item's archived photo by item
 * id and mobile id.
 */
package com.fenrevio.basementorbinary.service.interfaces;

import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceBinaryArqFotosItemCheckList extends DAOGeneric {

    ArqFotosItemCheckList getArqFotosItemCheckList(Long idItemCheckList, Long idMobile);
}
