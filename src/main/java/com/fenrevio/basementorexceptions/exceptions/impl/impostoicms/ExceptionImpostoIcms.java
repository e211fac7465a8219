/*
 * Checked exception that carries a message key and arguments, resolved through the bundle when
 * getMessage is called.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostoicms;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionImpostoIcms extends ExceptionBase {

    public ExceptionImpostoIcms(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
