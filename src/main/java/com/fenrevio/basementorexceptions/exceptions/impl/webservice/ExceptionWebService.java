/*
 * Checked exception whose key comes from an EnumExcepWebService constant, formatted with the given
 * arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.webservice;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionWebService extends ExceptionBase {

    public ExceptionWebService(EnumExcepWebService e, Object... args) {
        super(e.getMessageKey(), args);
    }
}
