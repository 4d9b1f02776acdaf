/*
 * Passes each CPFSProgressOptions value to CPFSOptionsParser._lambda$progressOptions$467 with no
 * captured state, so create always returns the single instance built at class load.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSProgressOptions;

import io.reactivex.functions.Consumer;

final class ProgressOptionsHandler implements Consumer<CPFSProgressOptions> {
    
    private static final ProgressOptionsHandler instance = new ProgressOptionsHandler();
    
    private ProgressOptionsHandler() {}
    
    public static Consumer<CPFSProgressOptions> create() {
        return instance;
    }
    
    @Override
    public void accept(CPFSProgressOptions options) throws Exception {
        CPFSOptionsParser._lambda$progressOptions$467(options);
    }
}
