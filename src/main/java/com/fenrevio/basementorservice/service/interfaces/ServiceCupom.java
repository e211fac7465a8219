/*
 * Extends DAOGeneric with a Cupom lookup keyed on a Long nrCOO and an ImpressoraFiscal together.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Cupom;
import com.fenrevio.basementor.model.vo.ImpressoraFiscal;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCupom extends DAOGeneric {

    Cupom findByImpressoraCOO(Long nrCOO, ImpressoraFiscal impressoraFiscal);
}
