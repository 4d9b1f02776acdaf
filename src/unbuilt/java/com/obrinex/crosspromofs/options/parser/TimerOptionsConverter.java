/*
 * Casts an untyped value to a string-keyed map and builds CPFSTimerOptions from it through
 * CPFSOptionsParser._lambda$timerOptions$457, using one shared instance since no parser is
 * captured.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSTimerOptions;

import io.reactivex.functions.Function;

import java.util.Map;

final class TimerOptionsConverter implements Function<Object, CPFSTimerOptions> {
    
    private static final TimerOptionsConverter instance = new TimerOptionsConverter();
    
    private TimerOptionsConverter() {}
    
    public static Function<Object, CPFSTimerOptions> create() {
        return instance;
    }
    
    @Override
    public CPFSTimerOptions apply(Object o) throws Exception {
        // Throws ClassCastException when the argument is not a Map.
        return CPFSOptionsParser._lambda$timerOptions$457((Map<String, ?>) o);
    }
}
