/*
 * Tests a string-keyed map through CPFSOptionsParser._lambda$progressOptions$462 as an RxJava
 * Predicate; one stateless instance is shared by every create call.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class ProgressOptionsFilter implements Predicate<Map<String, ?>> {
    
    private static final ProgressOptionsFilter instance = new ProgressOptionsFilter();
    
    private ProgressOptionsFilter() {}
    
    public static Predicate<Map<String, ?>> create() {
        return instance;
    }
    
    @Override
    public boolean test(Map<String, ?> extras) throws Exception {
        return CPFSOptionsParser._lambda$progressOptions$462(extras);
    }
}
