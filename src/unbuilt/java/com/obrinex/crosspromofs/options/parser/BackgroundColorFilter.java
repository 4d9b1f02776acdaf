/*
 * Adapts CPFSOptionsParser._lambda$backgroundColor$482 to the RxJava Predicate interface, testing
 * a string-keyed map through one shared stateless instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class BackgroundColorFilter implements Predicate<Map<String, ?>> {
    
    private static final BackgroundColorFilter instance = new BackgroundColorFilter();
    
    private BackgroundColorFilter() {}
    
    /**
     * Returns the same instance on each call, since the filter holds no state.
     */
    public static Predicate<Map<String, ?>> create() {
        return instance;
    }
    
    @Override
    public boolean test(Map<String ,?> extras) throws Exception {
        return CPFSOptionsParser._lambda$backgroundColor$482(extras);
    }
}
