package com.fenrevio.basementorexceptions.exceptions;

import com.fenrevio.basementormessages.MessagesBaseMentor;

/**
 * Base of the program's exceptions: a message key of the bundle and its arguments, or a cause.
 */
public class ExceptionBase extends Exception {

    private final String messageKey;
    private final Object[] args;

    /**
     * args may be empty. getMsg then returns the bundle text without passing it through
     * MessageFormat.
     */
    public ExceptionBase(String messageKey, Object... args) {
        this.messageKey = messageKey;
        this.args = args;
    }

    public ExceptionBase(Throwable cause) {
        super(cause);
        this.messageKey = null;
        this.args = null;
    }

    public String getFormattedMessage() {
        // Built from a cause: the message is the cause's toString, or null when there is no cause.
        if (messageKey == null) {
            return getCause() == null ? null : getCause().toString();
        }
        return MessagesBaseMentor.getMsg(messageKey, args);
    }

    @Override
    public String getMessage() {
        // Resolved on every call, so the message text follows the bundle.
        return getFormattedMessage();
    }
}
