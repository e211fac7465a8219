/*
 * Declares transactional reads for mobile synchronization, keyed by a last-sync value and an
 * OpcoesSincMobileItem.
 */
package com.fenrevio.basementorwebservices.dao.interfaces;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface DaoWEBMobileLoadData extends DAOGeneric {

    /**
     * Returns a count for the given item and lastSinc value.
     */
    long getLoadDataSize(Long lastSinc, final OpcoesSincMobileItem item) throws ExceptionReflection;

    /**
     * Returns records for the item and lastSinc, starting at registroInicial and limited to
     * nrRegistros entries.
     */
    List<?> getLoadData(Long lastSinc, Integer registroInicial, Integer nrRegistros, final OpcoesSincMobileItem item) throws ExceptionReflection;
}
