/*
 * Turns a Throwable into a String by calling CPVOptionsParser._lambda$orientation$72 with the
 * parser bound at creation. The String it returns is whatever that method returns.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class OrientationErrorMapper implements Function<Throwable, String> {

    private final CPVOptionsParser parser;

    private OrientationErrorMapper(final CPVOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Allocates a new mapper for each call, since each one keeps its own parser.
     */
    public static Function<Throwable, String> create(final CPVOptionsParser parser) {
        return new OrientationErrorMapper(parser);
    }

    @Override public String apply(final Throwable throwable) throws Exception {
        return CPVOptionsParser._lambda$orientation$72(parser, throwable);
    }
}
