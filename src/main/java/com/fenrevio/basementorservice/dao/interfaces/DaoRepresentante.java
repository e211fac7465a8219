/*
 * DAO contract that finds the Representante tied to a person identifier.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoRepresentante extends DAOGeneric {

    Representante findByPessoa(Long idPessoa);
}
