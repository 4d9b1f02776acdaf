/*
 * Adapts CPFSOptionsParser.parsePreferenceExtra to the raw RxJava Function interface, so each
 * value is cast to Map and the parser's return value is emitted in its place.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class PreferenceExtraParseFunction implements Function {

    private static final PreferenceExtraParseFunction instance = new PreferenceExtraParseFunction();

    private PreferenceExtraParseFunction() {
    }

    /**
     * Returns the single static instance every time, since the function keeps no fields.
     */
    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object value) throws Exception {
        // Only the raw Map type is checked, not the key or value types.
        final Map options = (Map)value;
        return CPFSOptionsParser.parsePreferenceExtra(options);
    }
}
