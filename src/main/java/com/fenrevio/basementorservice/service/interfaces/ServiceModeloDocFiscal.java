/*
 * Extends DAOGeneric with a ModeloDocFiscal lookup keyed by an EnumConstantsModeloDocFiscal
 * constant rather than a free-form String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.constants.enums.EnumConstantsModeloDocFiscal;
import com.fenrevio.basementor.model.vo.ModeloDocFiscal;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceModeloDocFiscal extends DAOGeneric {

    ModeloDocFiscal findByCodigo(EnumConstantsModeloDocFiscal modelo);
}
