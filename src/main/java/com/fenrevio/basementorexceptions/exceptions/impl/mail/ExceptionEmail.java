/*
 * Checked exception that wraps a cause and reports that cause's toString as its message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.mail;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionEmail extends ExceptionBase {

    public ExceptionEmail(Throwable cause) {
        super(cause);
    }
}
