/*
 * Checked exception that wraps a cause; no message key is set, so its message is the cause's
 * toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.parse;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionParseObject extends ExceptionBase {

    public ExceptionParseObject(Throwable cause, Object[] args) {
        super(cause);
    }
}
