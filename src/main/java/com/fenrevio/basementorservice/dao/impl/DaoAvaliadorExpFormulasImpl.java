/*
 * Repository of AvaliadorExpFormulas with nothing of its own: get, saveOrUpdate and delete act on
 * this entity through the type argument of DaoGenericImpl.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.AvaliadorExpFormulas;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoAvaliadorExpFormulas;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoAvaliadorExpFormulasImpl extends DaoGenericImpl<AvaliadorExpFormulas> implements DaoAvaliadorExpFormulas {
}
