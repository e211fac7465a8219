/*
 * Spring transactional service that exposes the mobile load-data DAO, giving a record count and a
 * page of records for one synchronisation option item. Both methods pass their arguments to the
 * DAO and return its result unchanged.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBMobileLoadData;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileLoadData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceWEBMobileLoadDataImpl extends ServiceGenericImpl implements ServiceWEBMobileLoadData {

    @Autowired
    private DaoWEBMobileLoadData daoMobile;

    @Override
    public long getLoadDataSize(Long lastSinc, OpcoesSincMobileItem item) throws ExceptionReflection {
        // Returns the DAO's count for the item relative to lastSinc, with no conversion.
        return this.daoMobile.getLoadDataSize(lastSinc, item);
    }

    @Override
    public List<?> getLoadData(Long lastSinc, Integer registroInicial, Integer nrRegistros, OpcoesSincMobileItem item) throws ExceptionReflection {
        // The paging arguments registroInicial and nrRegistros are passed through untouched, so
        // their meaning is defined by the DAO.
        return this.daoMobile.getLoadData(lastSinc, registroInicial, nrRegistros, item);
    }

}
