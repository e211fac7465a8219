/*
 * Checked exception that wraps a cause; its message is the cause's toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.ioexception;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionIO extends ExceptionBase {

    public ExceptionIO(Throwable cause) {
        super(cause);
    }
}
