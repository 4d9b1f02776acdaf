/*
 * Maps a Throwable to a CPFSProgressOptions value by delegating, with the captured parser, to
 * CPFSOptionsParser._lambda$progressOptions$466, giving the Function shape RxJava's onErrorReturn
 * accepts for substituting a result.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSProgressOptions;

import io.reactivex.functions.Function;

final class ProgressOptionsErrorMapper implements Function<Throwable, CPFSProgressOptions> {
    
    private final CPFSOptionsParser parser;
    
    private ProgressOptionsErrorMapper(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Function<Throwable, CPFSProgressOptions> create(CPFSOptionsParser parser) {
        return new ProgressOptionsErrorMapper(parser);
    }
    
    @Override
    public CPFSProgressOptions apply(Throwable error) throws Exception {
        return CPFSOptionsParser._lambda$progressOptions$466(parser, error);
    }
}
