/*
 * Extends DAOGeneric with a PreVendaCupomFiscal lookup keyed on nrPreVenda together with
 * idEmpresa, both Long values.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServicePreVendaCupomFiscal extends DAOGeneric {

    PreVendaCupomFiscal findPreVendaPorNumeroAndEmpresa(Long nrPreVenda, Long idEmpresa);
}
