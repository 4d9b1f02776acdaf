/*
 * Converts a String into an Integer by delegating to CPVOptionsParser._lambda$backgroundColor$78.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class BackgroundColorResultMapper implements Function<String, Integer> {

    /**
     * Keeps no fields, so every caller shares this single instance.
     */
    private static final BackgroundColorResultMapper instance = new BackgroundColorResultMapper();

    private BackgroundColorResultMapper() {
    }

    public static Function<String, Integer> create() {
        return instance;
    }

    /**
     * Any exception the delegate throws reaches the caller, because apply declares throws
     * Exception.
     */
    @Override public Integer apply(final String s) throws Exception {
        return CPVOptionsParser._lambda$backgroundColor$78(s);
    }
}
