package com.fenrevio.basementorservice.dao;

import java.io.Serializable;

/**
 * What every DAO and service offers on its entity.
 */
public interface DAOGeneric {

    Object get(Serializable id);

    /**
     * In DaoGenericImpl it returns the same object it was given.
     */
    Object saveOrUpdate(Object entity);

    void delete(Object entity);
}
