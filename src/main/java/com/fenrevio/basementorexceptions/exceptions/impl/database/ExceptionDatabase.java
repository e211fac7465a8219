package com.fenrevio.basementorexceptions.exceptions.impl.database;

/**
 * A failed write to the database. Unchecked: its callers declare it without handling it.
 */
public class ExceptionDatabase extends RuntimeException {
}
