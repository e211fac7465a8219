/*
 * Checked exception that only wraps a cause; its message is the cause's toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.decoder;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionDecodeHexString64 extends ExceptionBase {

    public ExceptionDecodeHexString64(Throwable cause) {
        super(cause);
    }
}
