/*
 * Maps an error Throwable to the value returned by CPFSOptionsParser.recoverPurchaseOptions,
 * giving that static method the parser captured at creation.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

final class PurchaseOptionsErrorFunction implements Function {

    private final CPFSOptionsParser parser;

    private PurchaseOptionsErrorFunction(final CPFSOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Creates a new instance per call because each is tied to exactly one parser, and that parser
     * is passed to the static recover method explicitly.
     */
    public static Function create(final CPFSOptionsParser parser) {
        return new PurchaseOptionsErrorFunction(parser);
    }

    @Override
    public Object apply(final Object value) throws Exception {
        // A non-Throwable value fails this cast with ClassCastException.
        final Throwable exception = (Throwable)value;
        return CPFSOptionsParser.recoverPurchaseOptions(parser, exception);
    }
}
