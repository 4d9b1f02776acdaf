/*
 * Turns a Throwable into a CPFSTimerOptions value by calling
 * CPFSOptionsParser._lambda$timerOptions$459 with the captured parser, the Function shape RxJava's
 * onErrorReturn uses to replace an error with a value.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSTimerOptions;

import io.reactivex.functions.Function;

final class TimerOptionsErrorMapper implements Function<Throwable, CPFSTimerOptions> {
    
    private final CPFSOptionsParser parser;
    
    private TimerOptionsErrorMapper(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Function<Throwable, CPFSTimerOptions> create(CPFSOptionsParser parser) {
        return new TimerOptionsErrorMapper(parser);
    }
    
    @Override
    public CPFSTimerOptions apply(Throwable error) throws Exception {
        return CPFSOptionsParser._lambda$timerOptions$459(parser, error);
    }
}
