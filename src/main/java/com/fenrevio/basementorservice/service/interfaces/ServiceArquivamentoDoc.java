/*
 * Extends DAOGeneric with a saveOrUpdate that takes an ArquivamentoDoc plus a list of String-keyed
 * maps and returns an ArquivamentoDoc.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.ArquivamentoDoc;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;
import java.util.Map;

public interface ServiceArquivamentoDoc extends DAOGeneric {

    ArquivamentoDoc saveOrUpdate(ArquivamentoDoc doc, List<Map<String, Object>> arquivos);
}
