/*
 * Extends DAOGeneric with a void insert of a TEMPAtualizacaoSistema, so callers receive no result
 * to inspect.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPAtualizacaoSistema;

public interface ServiceLogAtualizacaoVersaoCli extends DAOGeneric {

    void inserirLogAtualizacaoSistema(TEMPAtualizacaoSistema info);
}
