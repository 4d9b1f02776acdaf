/*
 * Forwards each Throwable with the captured parser to
 * CPFSOptionsParser._lambda$progressOptions$468; create makes a new instance per call.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class ProgressOptionsErrorConsumer implements Consumer<Throwable> {
    
    /**
     * Fixed at construction; the same parser goes to every accept call.
     */
    private final CPFSOptionsParser parser;
    
    private ProgressOptionsErrorConsumer(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Consumer<Throwable> create(CPFSOptionsParser parser) {
        return new ProgressOptionsErrorConsumer(parser);
    }
    
    @Override
    public void accept(Throwable error) throws Exception {
        CPFSOptionsParser._lambda$progressOptions$468(parser, error);
    }
}
