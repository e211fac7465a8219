/*
 * Extends DAOGeneric with a findAll typed to TipoIdentContAcesso, the type that
 * ServicePessoaContAcesso lookups take.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

public interface ServiceTipoIdentificacao extends DAOGeneric {

    List<TipoIdentContAcesso> findAll();
}
