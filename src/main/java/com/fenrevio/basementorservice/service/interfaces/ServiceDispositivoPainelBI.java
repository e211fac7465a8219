/*
 * Extends DAOGeneric with a lookup of one DispositivoPainelBI by its nrSerie String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.DispositivoPainelBI;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceDispositivoPainelBI extends DAOGeneric {

    DispositivoPainelBI getByNrSerie(String nrSerie);
}
