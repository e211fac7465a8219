/*
 * Spring repository for ModeloCheckList that only binds the generic DAO to this entity, with
 * transactional public calls.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.ModeloCheckList;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoModeloCheckList;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoModeloCheckListImpl extends DaoGenericImpl<ModeloCheckList> implements DaoModeloCheckList {
}
