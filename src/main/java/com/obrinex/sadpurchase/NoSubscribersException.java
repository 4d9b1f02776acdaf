/*
 * Unchecked; for a request "buy" the message reads "No observer for buy".
 */
package com.obrinex.sadpurchase;

/** A purchase request on the bus that no MockPurchaseManagerObserver takes. */
public class NoSubscribersException extends RuntimeException {
    public NoSubscribersException(String request) {
        super("No observer for " + request);
    }
}
