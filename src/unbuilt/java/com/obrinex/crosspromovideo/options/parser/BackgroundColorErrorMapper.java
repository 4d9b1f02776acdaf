/*
 * Turns a Throwable into an Integer by calling CPVOptionsParser._lambda$backgroundColor$80 with
 * the parser bound at creation. The Integer it returns is whatever that method returns.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class BackgroundColorErrorMapper implements Function<Throwable, Integer> {

    private final CPVOptionsParser parser;

    private BackgroundColorErrorMapper(final CPVOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Builds a fresh mapper for each parser, because the parser is stored per instance.
     */
    public static Function<Throwable, Integer> create(final CPVOptionsParser parser) {
        return new BackgroundColorErrorMapper(parser);
    }

    @Override public Integer apply(final Throwable throwable) throws Exception {
        return CPVOptionsParser._lambda$backgroundColor$80(parser, throwable);
    }
}
