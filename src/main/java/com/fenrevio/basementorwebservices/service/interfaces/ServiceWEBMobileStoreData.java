package com.fenrevio.basementorwebservices.service.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;

public interface ServiceWEBMobileStoreData {

    /**
     * Stores the given pack through the handler of chave and returns a reply string.
     */
    String storeData(String pack, String chave) throws ExceptionMobile;

}
