/*
 * Extends DAOGeneric and declares its own findAll, which returns a typed List of
 * TipoAtendimentoContAcesso.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoAtendimentoContAcesso;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceTipoAtendimentoContAcesso extends DAOGeneric {

    List<TipoAtendimentoContAcesso> findAll();
}
