/*
 * Checked ExceptionBase subtype, built either from a message key with format arguments or from a
 * wrapped cause whose toString then becomes the message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionBuildBI extends ExceptionBase {

    public ExceptionBuildBI(String messageKey, Object... args) {
        super(messageKey, args);
    }

    public ExceptionBuildBI(Throwable cause) {
        super(cause);
    }
}
