/*
 * Maps a Throwable from an RxJava stream to whatever CPFSOptionsParser.recoverAdOptions returns,
 * passing along the parser captured at creation.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

final class AdOptionsErrorFunction implements Function {

    private final CPFSOptionsParser parser;

    private AdOptionsErrorFunction(final CPFSOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Creates a new instance per call, since each is tied to one parser that the static recover
     * method receives as an argument.
     */
    public static Function create(final CPFSOptionsParser parser) {
        return new AdOptionsErrorFunction(parser);
    }

    @Override
    public Object apply(final Object value) throws Exception {
        final Throwable exception = (Throwable)value;
        return CPFSOptionsParser.recoverAdOptions(parser, exception);
    }
}
