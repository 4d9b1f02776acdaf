/*
 * Applies CPVOptionsParser._lambda$backgroundColor$77 as a String-to-String RxJava Function.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class BackgroundColorStringMapper implements Function<String, String> {

    /**
     * Keeps no per-instance state, so create always returns this one object.
     */
    private static final BackgroundColorStringMapper instance = new BackgroundColorStringMapper();

    private BackgroundColorStringMapper() {
    }

    public static Function<String, String> create() {
        return instance;
    }

    /**
     * Any exception from the delegate is not caught here and passes to the caller.
     */
    @Override public String apply(final String s) throws Exception {
        return CPVOptionsParser._lambda$backgroundColor$77(s);
    }
}
