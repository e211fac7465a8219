/*
 * Checked exception that carries a message key and arguments, resolved through the bundle by
 * getMessage.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reservaestoque;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionReservaEstoque extends ExceptionBase {

    public ExceptionReservaEstoque(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
