/*
 * An unchecked EcoRuntimeException; when built from a cause, its message is the cause's toString,
 * or "null".
 */
package com.obrinex.rxbase.exceptions;

public class UnexpectedEcoException extends EcoRuntimeException {

    public UnexpectedEcoException(String message) {
        super(message);
    }

    public UnexpectedEcoException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
