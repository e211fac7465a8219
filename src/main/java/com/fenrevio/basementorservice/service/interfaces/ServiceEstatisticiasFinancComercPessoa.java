/*
 * Extends DAOGeneric with one query that yields EstatisticasPessoa for an idPessoa, varied by a
 * Short tipo.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.impl.EstatisticasPessoa;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceEstatisticiasFinancComercPessoa extends DAOGeneric {

    EstatisticasPessoa findEstatisticasPessoa(Long idPessoa, Short tipo);
}
