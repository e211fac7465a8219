/*
 * Checked exception built only from an EnumExcepObjectNotFound constant, whose key is formatted
 * with the given arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionObjectNotFound extends ExceptionBase {

    public ExceptionObjectNotFound(EnumExcepObjectNotFound e, Object... args) {
        super(e.getMessageKey(), args);
    }
}
