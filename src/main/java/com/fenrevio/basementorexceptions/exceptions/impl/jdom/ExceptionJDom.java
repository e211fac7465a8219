/*
 * Checked exception that wraps a cause, whose toString becomes its message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.jdom;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionJDom extends ExceptionBase {

    public ExceptionJDom(Throwable cause) {
        super(cause);
    }
}
