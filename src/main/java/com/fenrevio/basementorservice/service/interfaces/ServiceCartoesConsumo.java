/*
 * Extends DAOGeneric with a lookup of one CartoesConsumo by the String numeroCartao.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CartoesConsumo;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCartoesConsumo extends DAOGeneric {

    CartoesConsumo findByNrCartao(String numeroCartao);
}
