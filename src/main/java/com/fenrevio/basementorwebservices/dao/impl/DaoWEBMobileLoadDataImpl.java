/*
 * Serves paged mobile downloads. Each call instantiates the SincMobileEntity class whose fully
 * qualified name the OpcoesSincMobileItem carries, then hands the count or the page query to that
 * object together with the current Hibernate session.
 */
package com.fenrevio.basementorwebservices.dao.impl;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBMobileLoadData;
import com.fenrevio.basementorwebservices.service.impl.mobileloaddata.SincMobileEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DaoWEBMobileLoadDataImpl extends DaoGenericImpl implements DaoWEBMobileLoadData {

    @Override
    public long getLoadDataSize(Long lastSinc, OpcoesSincMobileItem item) throws ExceptionReflection {
        try {
            // A new instance is created by reflection on every call through the no-argument
            // constructor. The named class must therefore exist and have an accessible constructor
            // of that kind; otherwise the failure surfaces as ExceptionReflection.
            SincMobileEntity<?> sinc = (SincMobileEntity<?>) Class.forName(item.getClassSincItem()).newInstance();
            return sinc.getSize(lastSinc, getSession());
        } catch (InstantiationException ex) {
            throw new ExceptionReflection(ex);
        } catch (IllegalAccessException ex) {
            throw new ExceptionReflection(ex);
        } catch (ClassNotFoundException ex) {
            throw new ExceptionReflection(ex);
        }
    }

    @Override
    public List<?> getLoadData(Long lastSinc, Integer registroInicial, Integer nrRegistros, OpcoesSincMobileItem item) throws ExceptionReflection {
        try {
            SincMobileEntity<?> sinc = (SincMobileEntity<?>) Class.forName(item.getClassSincItem()).newInstance();
            // lastSinc, registroInicial and nrRegistros are passed to getData unchanged, so the
            // paging values mean whatever that entity's getData makes of them.
            return sinc.getData(lastSinc, registroInicial, nrRegistros, getSession());
        } catch (InstantiationException ex) {
            throw new ExceptionReflection(ex);
        } catch (IllegalAccessException ex) {
            throw new ExceptionReflection(ex);
        } catch (ClassNotFoundException ex) {
            throw new ExceptionReflection(ex);
        }
    }

}
