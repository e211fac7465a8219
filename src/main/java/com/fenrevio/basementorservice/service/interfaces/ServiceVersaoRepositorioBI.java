/*
 * Extends DAOGeneric with VersaoRepositorioBI access: one version by serialBI, numeroVersaoRep and
 * numeroVersao, and String-keyed row maps for an idRepositorioBI and nrVersaoEstruturaBI.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.VersaoRepositorioBI;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;
import java.util.Map;

public interface ServiceVersaoRepositorioBI extends DAOGeneric {

    VersaoRepositorioBI get(String serialBI, Long numeroVersaoRep, Long numeroVersao);

    List<Map<String, Object>> getVersoesMap(Long idRepositorioBI, Integer nrVersaoEstruturaBI);
}
