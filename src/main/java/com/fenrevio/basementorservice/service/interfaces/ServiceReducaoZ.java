/*
 * Adds no members; all of its operations are those of DAOGeneric.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;

public interface ServiceReducaoZ extends DAOGeneric {
}
