/*
 * Sends each CPFSPurchaseOptions value seen by an RxJava stream to
 * CPFSOptionsParser.logPurchaseOptions, with a single shared stateless instance.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSPurchaseOptions;

import io.reactivex.functions.Consumer;

final class PurchaseOptionsLogConsumer implements Consumer {

    private static final PurchaseOptionsLogConsumer instance = new PurchaseOptionsLogConsumer();

    private PurchaseOptionsLogConsumer() {
    }

    /**
     * Returns the same static instance on every call, since the consumer has no fields.
     */
    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object value) throws Exception {
        // A value of another type fails this cast with ClassCastException, so only purchase
        // options are logged.
        final CPFSPurchaseOptions preference = (CPFSPurchaseOptions)value;
        CPFSOptionsParser.logPurchaseOptions(preference);
    }
}
