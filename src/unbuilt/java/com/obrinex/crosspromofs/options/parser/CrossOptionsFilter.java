/*
 * Wraps CPFSOptionsParser._lambda$crossOptions$469 as an RxJava Predicate over a string-keyed map;
 * the single static instance is returned by every create call because it holds no state.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CrossOptionsFilter implements Predicate<Map<String, ?>> {
    
    private static final CrossOptionsFilter instance = new CrossOptionsFilter();
    
    private CrossOptionsFilter() {}
    
    public static Predicate<Map<String, ?>> create() {
        return instance;
    }
    
    @Override
    public boolean test(Map<String, ?> extras) throws Exception {
        return CPFSOptionsParser._lambda$crossOptions$469(extras);
    }
}
