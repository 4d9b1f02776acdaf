/*
 * Turns an error Throwable into whatever CPFSOptionsParser.recoverPurchaseExtra returns, passing
 * along the parser captured when the function was built.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

final class PurchaseExtraErrorFunction implements Function {

    private final CPFSOptionsParser parser;

    private PurchaseExtraErrorFunction(final CPFSOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Creates a new instance per call, because each is bound to its own parser that the static
     * recover method receives explicitly.
     */
    public static Function create(final CPFSOptionsParser parser) {
        return new PurchaseExtraErrorFunction(parser);
    }

    @Override
    public Object apply(final Object value) throws Exception {
        // A non-Throwable value fails this cast with ClassCastException.
        final Throwable exception = (Throwable)value;
        return CPFSOptionsParser.recoverPurchaseExtra(parser, exception);
    }
}
