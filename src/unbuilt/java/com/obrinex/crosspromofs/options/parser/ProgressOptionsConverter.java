/*
 * Casts an untyped value to a string-keyed map and turns it into CPFSProgressOptions through
 * CPFSOptionsParser._lambda$progressOptions$464; no parser is needed, so one shared instance
 * suffices.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSProgressOptions;

import io.reactivex.functions.Function;

import java.util.Map;

final class ProgressOptionsConverter implements Function<Object, CPFSProgressOptions> {
    
    private static final ProgressOptionsConverter instance = new ProgressOptionsConverter();
    
    private ProgressOptionsConverter() {}
    
    public static Function<Object, CPFSProgressOptions> create() {
        return instance;
    }
    
    @Override
    public CPFSProgressOptions apply(Object extras) throws Exception {
        // A non-Map argument throws ClassCastException here, before the delegate runs.
        return CPFSOptionsParser._lambda$progressOptions$464((Map < String, ? >) extras);
    }
}
