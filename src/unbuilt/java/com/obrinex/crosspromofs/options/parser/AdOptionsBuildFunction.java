/*
 * Adapts CPFSOptionsParser.buildAdOptions to the raw RxJava Function interface, so each stream
 * value is cast to Map and replaced by whatever the builder returns.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class AdOptionsBuildFunction implements Function {

    private static final AdOptionsBuildFunction instance = new AdOptionsBuildFunction();

    private AdOptionsBuildFunction() {
    }

    /**
     * Returns the same static instance on every call, which works because the function holds no
     * fields.
     */
    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object value) throws Exception {
        final Map request = (Map)value;
        return CPFSOptionsParser.buildAdOptions(request);
    }
}
