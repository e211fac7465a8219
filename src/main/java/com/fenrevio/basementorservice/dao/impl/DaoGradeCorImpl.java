/*
 * Spring repository for GradeCor over the generic DAO, transactional on each public call. Its get
 * override only casts the inherited result so callers receive a GradeCor directly.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoGradeCor;

import java.io.Serializable;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public class DaoGradeCorImpl extends DaoGenericImpl<GradeCor> implements DaoGradeCor {

    @Override
    public GradeCor get(Serializable id) {
        return (GradeCor) super.get(id);
    }
}
