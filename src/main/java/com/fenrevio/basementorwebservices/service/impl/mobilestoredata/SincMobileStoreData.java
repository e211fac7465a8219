/*
 * Base type for handlers that each persist one kind of data package sent by the mobile app and
 * name that kind through getKey.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilestoredata;

import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementortools.tools.string.ToolString;

import org.hibernate.Session;

public abstract class SincMobileStoreData<T> {

    public abstract String storeData(String pack, Session s) throws ExceptionMobile;

    public abstract String getKey();

    protected String clearInvalidUTF8Char(String input) {
        return ToolString.clearInvalidUTF8Char(input);
    }

}
