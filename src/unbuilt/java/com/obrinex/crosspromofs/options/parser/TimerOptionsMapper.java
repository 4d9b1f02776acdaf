/*
 * Maps a string-keyed map to an untyped Object by delegating to
 * CPFSOptionsParser._lambda$timerOptions$456, through one shared stateless instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class TimerOptionsMapper implements Function<Map<String, ?>, Object> {
    
    private static final TimerOptionsMapper instance = new TimerOptionsMapper();
    
    private TimerOptionsMapper() {}
    
    public static Function<Map<String, ?>, Object> create() {
        return instance;
    }
    
    @Override
    public Object apply(Map<String, ?> extras) throws Exception {
        return CPFSOptionsParser._lambda$timerOptions$456(extras);
    }
}
