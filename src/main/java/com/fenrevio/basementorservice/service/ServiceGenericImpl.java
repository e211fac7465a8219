package com.fenrevio.basementorservice.service;

import com.fenrevio.basementorservice.dao.DaoGenericImpl;

/**
 * Services reach the database as the DAOs do, in the transaction that the caller opens.
 */
public abstract class ServiceGenericImpl<T> extends DaoGenericImpl<T> {
}
