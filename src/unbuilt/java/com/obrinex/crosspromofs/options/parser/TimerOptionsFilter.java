/*
 * Wraps CPFSOptionsParser._lambda$timerOptions$455 as an RxJava Predicate over a string-keyed map,
 * with a single stateless instance shared by all create calls.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class TimerOptionsFilter implements Predicate<Map<String, ?>> {
    
    private static final TimerOptionsFilter instance = new TimerOptionsFilter();
    
    private TimerOptionsFilter() {}
    
    public static Predicate<Map<String, ?>> create() {
        return instance;
    }
    
    @Override
    public boolean test(Map<String, ?> extras) throws Exception {
        return CPFSOptionsParser._lambda$timerOptions$455(extras);
    }
}
