/*
 * Extends DAOGeneric with ImportacaoBi access: a lookup by serial String, the maximum nrControle
 * as a Long, and String-keyed row maps for an idNodo.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.ImportacaoBi;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;
import java.util.Map;

public interface ServiceImportacaoBi extends DAOGeneric {

    ImportacaoBi getBySerial(String serialLocalBI);

    Long getMaxNrControle();

    List<Map<String, Object>> getImportacaoBIMap(Long idNodo);
}
