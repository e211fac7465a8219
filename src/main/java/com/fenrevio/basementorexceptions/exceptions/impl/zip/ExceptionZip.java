/*
 * Checked exception that wraps a cause; its message is the cause's toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.zip;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionZip extends ExceptionBase {

    public ExceptionZip(Throwable cause) {
        super(cause);
    }
}
