package com.fenrevio.basementorexceptions.exceptions.impl.jaxb;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

/**
 * A text that could not be read as the XML of its class.
 */
public class ExceptionJaxb extends ExceptionBase {

    /**
     * The message is the toString of the failure passed in.
     */
    public ExceptionJaxb(Throwable cause) {
        super(cause);
    }
}
