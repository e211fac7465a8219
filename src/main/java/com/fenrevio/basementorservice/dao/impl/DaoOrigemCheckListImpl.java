/*
 * Spring repository for OrigemCheckList that adds no members; all persistence is inherited from
 * the generic DAO and runs transactionally.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.OrigemCheckList;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoOrigemCheckList;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoOrigemCheckListImpl extends DaoGenericImpl<OrigemCheckList> implements DaoOrigemCheckList {
}
