/*
 * Extends DAOGeneric with a lookup of one PlanoContaGerencial by a codigo String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServicePlanoContaGerencial extends DAOGeneric {

    PlanoContaGerencial findByCodigo(String codigo);
}
