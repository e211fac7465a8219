/*
 * Abstract base for one mobile-synchronised entity: subclasses supply a key, a count and a page of
 * typed records relative to lastSinc using the caller's Hibernate session, plus a shared
 * string-cleaning helper.
 */
package com.fenrevio.basementorwebservices.service.impl.mobileloaddata;

import com.fenrevio.basementortools.tools.string.ToolString;

import java.util.List;

import org.hibernate.Session;

public abstract class SincMobileEntity<T> {

    public abstract long getSize(Long lastSinc, Session session);
    public abstract String getKey();

    public abstract List<T> getData(Long lastSinc, Integer registroInicial, Integer nrRegistros, Session session);

    protected String clearInvalidUTF8Char(String input) {
        return ToolString.clearInvalidUTF8Char(input);
    }

}
