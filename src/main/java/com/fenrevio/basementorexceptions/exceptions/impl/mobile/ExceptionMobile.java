/*
 * Checked exception made either from an EnumExcepMobile constant with format arguments or from a
 * wrapped cause.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.mobile;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionMobile extends ExceptionBase {

    public ExceptionMobile(EnumExcepMobile e, Object... args) {
        super(e.getMessageKey(), args);
    }

    public ExceptionMobile(Throwable cause) {
        super(cause);
    }
}
