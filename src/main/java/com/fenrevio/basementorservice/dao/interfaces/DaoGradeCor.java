/*
 * DAO contract whose get narrows the generic id lookup so it returns a GradeCor.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

public interface DaoGradeCor extends DAOGeneric {

    GradeCor get(Serializable id);
}
