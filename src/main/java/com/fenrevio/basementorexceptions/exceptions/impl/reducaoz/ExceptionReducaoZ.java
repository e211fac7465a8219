/*
 * Checked exception built from an EnumExcepReducaoZ constant, with the constant's key formatted
 * using the arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reducaoz;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionReducaoZ extends ExceptionBase {

    public ExceptionReducaoZ(EnumExcepReducaoZ e, Object... args) {
        super(e.getMessageKey(), args);
    }
}
