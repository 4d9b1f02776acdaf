/*
 * Turns an untyped value into CPFSCrossOptions by casting it to a string-keyed map and passing it,
 * with the bound parser, to CPFSOptionsParser._lambda$crossOptions$471.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSCrossOptions;

import io.reactivex.functions.Function;

import java.util.Map;

final class CrossOptionsConverter implements Function<Object, CPFSCrossOptions> {
    
    private final CPFSOptionsParser parser;
    
    private CrossOptionsConverter(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Function<Object, CPFSCrossOptions> create(CPFSOptionsParser parser) {
        return new CrossOptionsConverter(parser);
    }
    
    @Override
    public CPFSCrossOptions apply(Object synopsis) throws Exception {
        // The argument must be a Map at runtime or the cast throws ClassCastException; the key
        // type is not checked here.
        return CPFSOptionsParser._lambda$crossOptions$471(parser, (Map<String, ?>) synopsis);
    }
}
