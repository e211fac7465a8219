/*
 * Checked exception that carries a message key and format arguments, turned into text through the
 * bundle by getMessage.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invalidstate;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInvalidState extends ExceptionBase {

    public ExceptionInvalidState(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
