/*
 * Declares a transactional operation that takes a pack string and a key and returns a String
 * result, reporting failures as ExceptionMobile.
 */
package com.fenrevio.basementorwebservices.dao.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface DaoWEBMobileStoreData extends DAOGeneric {

    String storeData(String pack, String chave) throws ExceptionMobile;

}
