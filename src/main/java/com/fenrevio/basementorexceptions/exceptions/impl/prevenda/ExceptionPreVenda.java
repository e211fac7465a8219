/*
 * Checked exception whose key comes only from an EnumExcepPreVenda constant, formatted with the
 * given arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.prevenda;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionPreVenda extends ExceptionBase {

    public ExceptionPreVenda(EnumExcepPreVenda e, Object... args) {
        super(e.getMessageKey(), args);
    }
}
