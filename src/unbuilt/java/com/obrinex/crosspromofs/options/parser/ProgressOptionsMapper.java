/*
 * Maps a string-keyed map to an untyped Object through
 * CPFSOptionsParser._lambda$progressOptions$463, with one shared stateless instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class ProgressOptionsMapper implements Function<Map<String, ?>, Object> {
    
    private static final ProgressOptionsMapper instance = new ProgressOptionsMapper();
    
    private ProgressOptionsMapper() {}
    
    public static Function<Map<String, ?>, Object> create() {
        return instance;
    }
    
    /**
     * The Object result carries no map type; a step that needs a Map has to cast it.
     */
    @Override
    public Object apply(Map<String, ?> extras) throws Exception {
        return CPFSOptionsParser._lambda$progressOptions$463(extras);
    }
}
