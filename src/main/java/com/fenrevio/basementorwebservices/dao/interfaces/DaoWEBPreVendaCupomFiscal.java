/*
 * Declares a transactional query for a company id whose rows come back as maps from String keys to
 * values.
 */
package com.fenrevio.basementorwebservices.dao.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface DaoWEBPreVendaCupomFiscal extends DAOGeneric {

    List<Map<String, Object>> getPreVendasEmAberto(Long idEmpresa);

}
