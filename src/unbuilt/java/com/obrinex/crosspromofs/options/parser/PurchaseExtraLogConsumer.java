/*
 * Hands each CPFSPurchaseExtras value passing through an RxJava stream to
 * CPFSOptionsParser.logPurchaseExtra, with one shared stateless instance.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSPurchaseExtras;

import io.reactivex.functions.Consumer;

final class PurchaseExtraLogConsumer implements Consumer {

    private static final PurchaseExtraLogConsumer instance = new PurchaseExtraLogConsumer();

    private PurchaseExtraLogConsumer() {
    }

    /**
     * Returns the same static instance every time, because the consumer holds no state that could
     * differ between callers.
     */
    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object value) throws Exception {
        // A value of another type fails this cast with ClassCastException, so only purchase extras
        // reach the log method.
        final CPFSPurchaseExtras preference = (CPFSPurchaseExtras)value;
        CPFSOptionsParser.logPurchaseExtra(preference);
    }
}
