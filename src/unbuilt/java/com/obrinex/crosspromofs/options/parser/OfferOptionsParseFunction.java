/*
 * Exposes CPFSOptionsParser.parseOfferOptions as a raw RxJava Function: each value is cast to Map
 * and replaced by the parser's output.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class OfferOptionsParseFunction implements Function {

    private static final OfferOptionsParseFunction instance = new OfferOptionsParseFunction();

    private OfferOptionsParseFunction() {
    }

    /**
     * Always returns one shared static instance, because the function has no fields.
     */
    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object value) throws Exception {
        // Only the raw Map type is checked, so the entries' types are not verified here.
        final Map options = (Map)value;
        return CPFSOptionsParser.parseOfferOptions(options);
    }
}
