/*
 * Checked exception built from a message key and arguments; getMessage looks the key up and
 * formats it with the arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.impostopiscofins;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionImpostoPisCofins extends ExceptionBase {

    public ExceptionImpostoPisCofins(String messageKey, Object... args) {
        super(messageKey, args);
    }
}
