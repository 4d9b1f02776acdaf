/*
 * Unchecked wrapper that keeps the observer's failure as its cause, so callers need not declare
 * it.
 */
package com.obrinex.sadpurchase;

/** A purchase request on the bus that its observers failed to take. */
public class MockPurchaseCallBackException extends RuntimeException {
    public MockPurchaseCallBackException(Throwable cause) {
        super(cause);
    }
}
