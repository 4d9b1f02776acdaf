/*
 * Passes each CPFSCrossOptions value to CPFSOptionsParser._lambda$crossOptions$474 without any
 * captured context, so one static instance serves all callers of create.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSCrossOptions;

import io.reactivex.functions.Consumer;

final class CrossOptionsHandler implements Consumer<CPFSCrossOptions> {
    
    /**
     * Built once when the class loads.
     */
    private static final CrossOptionsHandler instance = new CrossOptionsHandler();
    
    private CrossOptionsHandler() {}
    
    public static Consumer<CPFSCrossOptions> create() {
        return instance;
    }
    
    @Override
    public void accept(CPFSCrossOptions options) throws Exception {
        CPFSOptionsParser._lambda$crossOptions$474(options);
    }
}
