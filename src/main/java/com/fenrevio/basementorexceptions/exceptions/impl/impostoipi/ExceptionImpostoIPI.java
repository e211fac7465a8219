/*
 * Checked exception that carries a bundle message key and its format arguments, resolved into text
 * by getMessage.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostoipi;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionImpostoIPI extends ExceptionBase {

    public ExceptionImpostoIPI(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
