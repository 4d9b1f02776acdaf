/*
 * Passes each orientation string to CPFSOptionsParser._lambda$orientation$480 through one shared
 * stateless instance returned by create.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class OrientationHandler implements Consumer<String> {
    
    private static final OrientationHandler instance = new OrientationHandler();
    
    private OrientationHandler() {}
    
    public static Consumer<String> create() {
        return instance;
    }
    
    @Override
    public void accept(String orientation) throws Exception {
        CPFSOptionsParser._lambda$orientation$480(orientation);
    }
}
