/*
 * Checked exception that carries a message key and arguments, resolved through the bundle on
 * getMessage.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.inativo;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInativo extends ExceptionBase {

    public ExceptionInativo(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
