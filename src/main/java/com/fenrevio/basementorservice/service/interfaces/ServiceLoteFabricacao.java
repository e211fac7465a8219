/*
 * Extends DAOGeneric with findOrCreateLoteUnico, which maps a GradeCor to a single LoteFabricacao.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.LoteFabricacao;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceLoteFabricacao extends DAOGeneric {

    LoteFabricacao findOrCreateLoteUnico(GradeCor gradeCor);
}
