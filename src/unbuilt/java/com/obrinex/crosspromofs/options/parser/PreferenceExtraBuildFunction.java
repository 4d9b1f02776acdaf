/*
 * Wraps CPFSOptionsParser.buildPreferenceExtra as a raw RxJava Function that casts each stream
 * value to Map and emits the result the builder returns.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class PreferenceExtraBuildFunction implements Function {

    private static final PreferenceExtraBuildFunction instance = new PreferenceExtraBuildFunction();

    private PreferenceExtraBuildFunction() {
    }

    /**
     * Returns the same static instance on every call, which is fine because the function carries
     * no state.
     */
    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object value) throws Exception {
        // The raw Map cast leaves key and value types unchecked.
        final Map request = (Map)value;
        return CPFSOptionsParser.buildPreferenceExtra(request);
    }
}
