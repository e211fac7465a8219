/*
 * DAO contract that finds a CheckInOutVisita by the user who sent it together with its mobile id.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CheckInOutVisita;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface DaoCheckInOutVisita extends DAOGeneric {

    CheckInOutVisita getCheckInOutVisita(Usuario usuario, Long idMobile);
}
