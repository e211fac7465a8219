/*
 * Checked exception built from an EnumExcepInvalidData constant, so its key can only come from
 * that enum.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invaliddata;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInvalidData extends ExceptionBase {

    public ExceptionInvalidData(EnumExcepInvalidData e, Object... args) {
        super(e.getMessageKey(), args);
    }
}
