/*
 * Extends DAOGeneric with a saveOrUpdate that receives a CheckInOutVisita together with one
 * ArqFotosCheckinoutVisita and returns a CheckInOutVisita.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CheckInOutVisita;
import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceCheckInOutVisita extends DAOGeneric {

    CheckInOutVisita saveOrUpdate(CheckInOutVisita checkInOutVisita, ArqFotosCheckinoutVisita foto);
}
