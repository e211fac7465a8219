/*
 * Extends DAOGeneric with a lookup of one TotemContAcesso by a codigoTotem String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceTotem extends DAOGeneric {

    TotemContAcesso findByCodigoTotem(String codigoTotem);
}
