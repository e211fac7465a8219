package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;

public interface ServiceWEBMobileStoreData {

    /**
     * Stores the given string data under storeId and returns a reply string.
     */
    String storeData(String stringData, String storeId) throws ExceptionMobile;

}
