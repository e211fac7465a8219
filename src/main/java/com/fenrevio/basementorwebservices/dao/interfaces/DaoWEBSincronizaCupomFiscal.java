/*
 * Declares transactional reads for fiscal coupon synchronization, driven by a
 * WebSolDadosSincronizar request or a company id.
 */
package com.fenrevio.basementorwebservices.dao.interfaces;

import com.fenrevio.basementor.model.vo.CartoesConsumo;
import com.fenrevio.basementorservice.dao.DAOGeneric;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolDadosSincronizar;

import java.util.List;
import java.util.Map;

import org.jdom2.Element;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface DaoWEBSincronizaCupomFiscal extends DAOGeneric {

    /**
     * Returns objects for the given request and JDOM entity element.
     */
    List<Object> getDadosSincronizaCupom(WebSolDadosSincronizar sol, Element entidade);

    /**
     * Returns map rows for a company id and CartoesConsumo.
     */
    List<Map<String, Object>> getDadosCartaoConsumo(Long idEmpresa, CartoesConsumo cartaoConsumo);

}
