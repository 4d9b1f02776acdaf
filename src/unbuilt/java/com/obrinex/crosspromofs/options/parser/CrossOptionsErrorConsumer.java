/*
 * Forwards each Throwable it receives, with the parser captured at creation, to
 * CPFSOptionsParser._lambda$crossOptions$475; a new instance is made per create call.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class CrossOptionsErrorConsumer implements Consumer<Throwable> {
    
    private final CPFSOptionsParser parser;
    
    private CrossOptionsErrorConsumer(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Consumer<Throwable> create(CPFSOptionsParser parser) {
        return new CrossOptionsErrorConsumer(parser);
    }
    
    @Override
    public void accept(Throwable error) throws Exception {
        CPFSOptionsParser._lambda$crossOptions$475(parser, error);
    }
}
