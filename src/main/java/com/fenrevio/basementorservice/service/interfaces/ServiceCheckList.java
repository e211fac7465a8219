/*
 * Extends DAOGeneric with a saveOrUpdate for a CheckList whose ArqFotosItemCheckList values arrive
 * keyed by CheckListItem. Because the argument is a Map, each item carries at most one.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CheckList;
import com.fenrevio.basementor.model.vo.CheckListItem;
import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.Map;

public interface ServiceCheckList extends DAOGeneric {

    CheckList saveOrUpdate(CheckList checkList, Map<CheckListItem, ArqFotosItemCheckList> fotos);
}
