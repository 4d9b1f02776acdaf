/*
 * Maps a string-keyed map to an untyped result through CPFSOptionsParser._lambda$crossOptions$470,
 * using one shared stateless instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class CrossOptionsMapper implements Function<Map<String, ?>, Object> {
    
    private static final CrossOptionsMapper instance = new CrossOptionsMapper();
    
    private CrossOptionsMapper() {}
    
    public static Function<Map<String, ?>, Object> create() {
        return instance;
    }
    
    /**
     * The declared Object result gives callers no static type, so any step that needs a map must
     * cast it.
     */
    @Override
    public Object apply(Map<String, ?> extras) throws Exception {
        return CPFSOptionsParser._lambda$crossOptions$470(extras);
    }
}
