/*
 * Extends DAOGeneric with a lookup of one Cidade by the String codIbgeCompleto.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCidade extends DAOGeneric {

    Cidade getByCodigoIBGECompleto(String codIbgeCompleto);
}
