/*
 * Spring repository for ModeloCheckListItem with no members of its own; the generic DAO supplies
 * every operation, run transactionally.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.ModeloCheckListItem;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoModeloCheckListItem;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoModeloCheckListItemImpl extends DaoGenericImpl<ModeloCheckListItem> implements DaoModeloCheckListItem {
}
