/*
 * Maps a Throwable to a CPFSCrossOptions value by delegating to
 * CPFSOptionsParser._lambda$crossOptions$473 with the captured parser, giving a Function of the
 * shape RxJava's onErrorReturn takes to replace an error with a result.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSCrossOptions;

import io.reactivex.functions.Function;

final class CrossOptionsErrorMapper implements Function<Throwable, CPFSCrossOptions> {
    
    private final CPFSOptionsParser parser;
    
    private CrossOptionsErrorMapper(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Function<Throwable, CPFSCrossOptions> create(CPFSOptionsParser parser) {
        return new CrossOptionsErrorMapper(parser);
    }
    
    @Override
    public CPFSCrossOptions apply(Throwable error) throws Exception {
        return CPFSOptionsParser._lambda$crossOptions$473(parser, error);
    }
}
