/*
 * Extends DAOGeneric with a lookup of one Representante from an idPessoa Long.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceRepresentante extends DAOGeneric {

    Representante findByIdPessoa(Long idPessoa);
}
