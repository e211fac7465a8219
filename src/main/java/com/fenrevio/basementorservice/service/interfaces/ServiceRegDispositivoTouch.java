/*
 * Extends DAOGeneric with a lookup of one RegDispositivoTouch by its macAddress String.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.RegDispositivoTouch;
import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceRegDispositivoTouch extends DAOGeneric {

    RegDispositivoTouch getByMacAddress(String macAddress);
}
