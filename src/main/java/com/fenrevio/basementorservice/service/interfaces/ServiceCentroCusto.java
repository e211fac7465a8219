/*
 * Extends DAOGeneric with a lookup of one CentroCusto by a String codigo.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCentroCusto extends DAOGeneric {

    CentroCusto findByCodigo(String codigo);
}
