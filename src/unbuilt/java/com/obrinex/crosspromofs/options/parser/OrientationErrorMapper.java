/*
 * Maps a Throwable to an orientation string by calling CPFSOptionsParser._lambda$orientation$479
 * with the captured parser, the Function shape RxJava's onErrorReturn takes.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

final class OrientationErrorMapper implements Function<Throwable, String> {
    
    private final CPFSOptionsParser parser;
    
    private OrientationErrorMapper(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Function<Throwable, String> create(CPFSOptionsParser parser) {
        return new OrientationErrorMapper(parser);
    }
    
    @Override
    public String apply(Throwable error) throws Exception {
        return CPFSOptionsParser._lambda$orientation$479(parser, error);
    }
}
