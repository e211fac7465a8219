/*
 * Checked exception built from a message key and arguments, formatted through the bundle.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.titulo;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionTitulo extends ExceptionBase {

    public ExceptionTitulo(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
