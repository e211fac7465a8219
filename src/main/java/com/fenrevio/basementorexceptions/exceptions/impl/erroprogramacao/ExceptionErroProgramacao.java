package com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao;

/**
 * A state that the program's own code should never reach.
 */
public class ExceptionErroProgramacao extends RuntimeException {

    /**
     * Takes plain text, not a message key; nothing is looked up in the bundle.
     */
    public ExceptionErroProgramacao(String message) {
        super(message);
    }
}
