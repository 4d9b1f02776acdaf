/*
 * Exposes CPFSOptionsParser._lambda$orientation$476 as an RxJava Predicate over a string-keyed
 * map; being stateless, it is a single instance shared by all create calls.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class OrientationFilter implements Predicate<Map<String, ?>> {
    
    private static final OrientationFilter instance = new OrientationFilter();
    
    private OrientationFilter() {}
    
    public static Predicate<Map<String, ?>> create() {
        return instance;
    }
    
    @Override
    public boolean test(Map<String ,?> extras) throws Exception {
        return CPFSOptionsParser._lambda$orientation$476(extras);
    }
}
