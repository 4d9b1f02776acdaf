/*
 * Extracts an orientation string from a string-keyed map by delegating to
 * CPFSOptionsParser._lambda$orientation$477, using one shared instance since nothing is captured.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class OrientationMapper implements Function<Map<String, ?>, String> {
    
    private static final OrientationMapper instance = new OrientationMapper();
    
    private OrientationMapper() {}
    
    public static Function<Map<String, ?>, String> create() {
        return instance;
    }
    
    @Override
    public String apply(Map<String, ?> extras) throws Exception {
        return CPFSOptionsParser._lambda$orientation$477(extras);
    }
}
