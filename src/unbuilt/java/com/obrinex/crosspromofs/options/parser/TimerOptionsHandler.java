/*
 * Passes each CPFSTimerOptions value to CPFSOptionsParser._lambda$timerOptions$460; with nothing
 * captured, create returns the one instance built when the class loads.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSTimerOptions;

import io.reactivex.functions.Consumer;

final class TimerOptionsHandler implements Consumer<CPFSTimerOptions> {
    
    private static final TimerOptionsHandler instance = new TimerOptionsHandler();
    
    private TimerOptionsHandler() {}
    
    public static Consumer<CPFSTimerOptions> create() {
        return instance;
    }
    
    @Override
    public void accept(CPFSTimerOptions options) throws Exception {
        CPFSOptionsParser._lambda$timerOptions$460(options);
    }
}
