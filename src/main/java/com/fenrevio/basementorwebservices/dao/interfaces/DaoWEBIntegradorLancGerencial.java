/*
 * Spring transactional repository that adds no operations beyond the generic DAO contract.
 */
package com.fenrevio.basementorwebservices.dao.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface DaoWEBIntegradorLancGerencial extends DAOGeneric {

}
