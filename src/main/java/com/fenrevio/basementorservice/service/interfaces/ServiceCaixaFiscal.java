/*
 * Extends DAOGeneric with findByImpressoraFiscal, which returns a single CaixaFiscal rather than a
 * list for the given ImpressoraFiscal.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CaixaFiscal;
import com.fenrevio.basementor.model.vo.ImpressoraFiscal;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCaixaFiscal extends DAOGeneric {

    CaixaFiscal findByImpressoraFiscal(ImpressoraFiscal impressoraFiscal);
}
