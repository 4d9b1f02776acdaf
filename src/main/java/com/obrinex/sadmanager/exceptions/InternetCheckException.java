/*
 * Unchecked and wraps the cause; its message is the cause's toString, or "null" when there is
 * none.
 */
package com.obrinex.sadmanager.exceptions;

import com.obrinex.rxbase.exceptions.EcoRuntimeException;

/** The internet check failed. */
public class InternetCheckException extends EcoRuntimeException {
    public InternetCheckException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
