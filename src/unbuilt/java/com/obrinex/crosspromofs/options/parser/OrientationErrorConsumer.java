/*
 * Forwards each Throwable with the captured parser to CPFSOptionsParser._lambda$orientation$481,
 * one new instance per create call.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class OrientationErrorConsumer implements Consumer<Throwable> {
    
    /**
     * Set once in the constructor and passed on every accept call.
     */
    private final CPFSOptionsParser parser;
    
    private OrientationErrorConsumer(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Consumer<Throwable> create(CPFSOptionsParser parser) {
        return new OrientationErrorConsumer(parser);
    }
    
    @Override
    public void accept(Throwable error) throws Exception {
        CPFSOptionsParser._lambda$orientation$481(parser, error);
    }
}
