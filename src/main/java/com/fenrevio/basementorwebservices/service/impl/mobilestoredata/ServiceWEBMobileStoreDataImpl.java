/*
 * Spring service that exposes the mobile store-data operation and hands it straight to the DAO.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata;

import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBMobileStoreData;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileStoreData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceWEBMobileStoreDataImpl extends ServiceGenericImpl implements ServiceWEBMobileStoreData {

    @Autowired
    private DaoWEBMobileStoreData daoMobile;

    /**
     * Returns whatever string the DAO produces for the package and key; an ExceptionMobile from
     * the DAO propagates unchanged.
     */
    @Override
    public String storeData(String pack, String chave) throws ExceptionMobile {
        return daoMobile.storeData(pack, chave);
    }

}
