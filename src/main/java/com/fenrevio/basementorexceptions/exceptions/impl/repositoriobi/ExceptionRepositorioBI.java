/*
 * Checked exception that wraps a cause; its message is the cause's toString.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.repositoriobi;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionRepositorioBI extends ExceptionBase {

    public ExceptionRepositorioBI(Throwable cause) {
        super(cause);
    }
}
