/*
 * Reports each Throwable delivered to this RxJava Consumer through
 * CPFSOptionsParser.onPurchaseExtraFailure, together with the parser held since creation.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class PurchaseExtraFailureConsumer implements Consumer {

    private final CPFSOptionsParser parser;

    private PurchaseExtraFailureConsumer(final CPFSOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Creates a new consumer per parser, so every error it accepts is reported against that same
     * parser.
     */
    public static Consumer create(final CPFSOptionsParser parser) {
        return new PurchaseExtraFailureConsumer(parser);
    }

    @Override
    public void accept(final Object value) throws Exception {
        // A value that is not a Throwable fails this cast with ClassCastException before the
        // failure handler runs.
        final Throwable error = (Throwable)value;
        CPFSOptionsParser.onPurchaseExtraFailure(parser, error);
    }
}
