/*
 * Checked exception made either from an EnumReflection constant with format arguments or from a
 * wrapped cause, whose toString then becomes the message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionReflection extends ExceptionBase {

    public ExceptionReflection(EnumReflection e, Object... args) {
        super(e.getMessageKey(), args);
    }

    public ExceptionReflection(Throwable cause) {
        super(cause);
    }
}
