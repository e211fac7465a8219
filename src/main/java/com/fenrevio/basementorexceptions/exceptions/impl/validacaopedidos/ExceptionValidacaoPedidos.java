/*
 * Checked exception that carries a message key and format arguments; getMessage resolves them
 * through the bundle.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.validacaopedidos;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionValidacaoPedidos extends ExceptionBase {

    public ExceptionValidacaoPedidos(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
