/*
 * Sends each Throwable, with the parser captured at creation, to
 * CPFSOptionsParser._lambda$timerOptions$461; a fresh instance is made on every create call.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class TimerOptionsErrorConsumer implements Consumer<Throwable> {
    
    private final CPFSOptionsParser parser;
    
    private TimerOptionsErrorConsumer(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Consumer<Throwable> create(CPFSOptionsParser parser) {
        return new TimerOptionsErrorConsumer(parser);
    }
    
    @Override
    public void accept(Throwable error) throws Exception {
        CPFSOptionsParser._lambda$timerOptions$461(parser, error);
    }
}
