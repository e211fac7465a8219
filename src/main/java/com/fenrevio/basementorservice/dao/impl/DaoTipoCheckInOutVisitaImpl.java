/*
 * Spring repository for TipoCheckInOutVisita with no members of its own; every operation is
 * inherited from the generic DAO, run transactionally.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.TipoCheckInOutVisita;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoTipoCheckInOutVisita;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoTipoCheckInOutVisitaImpl extends DaoGenericImpl<TipoCheckInOutVisita> implements DaoTipoCheckInOutVisita {
}
