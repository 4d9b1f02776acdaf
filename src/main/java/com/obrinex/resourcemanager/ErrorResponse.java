/*
 * A checked exception that carries a failed load's status beside its message, handed to error
 * callbacks rather than thrown.
 */
package com.obrinex.resourcemanager;

/** A failed download: the HTTP status (0 without one) and the reason. */
public class ErrorResponse extends Exception {

    private final int code;

    public ErrorResponse(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
