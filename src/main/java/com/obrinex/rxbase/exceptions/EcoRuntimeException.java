/*
 * The unchecked common base of the SDK's exceptions, adding nothing to RuntimeException itself.
 */
package com.obrinex.rxbase.exceptions;

public class EcoRuntimeException extends RuntimeException {

    public EcoRuntimeException(String message) {
        super(message);
    }

    public EcoRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
