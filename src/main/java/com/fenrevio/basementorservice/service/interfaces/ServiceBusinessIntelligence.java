/*
 * Extends DAOGeneric with one query that returns the list of BusinessIntelligence for a Long
 * idUsuario.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceBusinessIntelligence extends DAOGeneric {

    List<BusinessIntelligence> findBusinessIntelligenceByUser(Long idUsuario);
}
