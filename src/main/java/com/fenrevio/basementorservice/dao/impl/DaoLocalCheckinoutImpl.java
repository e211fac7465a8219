/*
 * Spring repository for LocalCheckinout that adds nothing to the generic DAO; every operation is
 * inherited and runs transactionally.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.LocalCheckinout;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoLocalCheckinout;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoLocalCheckinoutImpl extends DaoGenericImpl<LocalCheckinout> implements DaoLocalCheckinout {
}
