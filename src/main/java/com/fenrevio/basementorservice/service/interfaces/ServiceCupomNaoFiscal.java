/*
 * An empty extension of DAOGeneric that declares no further methods.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCupomNaoFiscal extends DAOGeneric {
}
