/*
 * Extends DAOGeneric with two String-keyed row-map queries: getAllBIsMAP, and getRespositoriosMap
 * for an idImportacaoBI.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;
import java.util.Map;

public interface ServiceRepositorioBi extends DAOGeneric {

    List<Map<String, Object>> getAllBIsMAP();

    List<Map<String, Object>> getRespositoriosMap(Long idImportacaoBI);
}
