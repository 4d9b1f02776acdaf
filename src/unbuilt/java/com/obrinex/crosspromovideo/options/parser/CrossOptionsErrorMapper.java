/*
 * Maps an error from cross options parsing to whatever the parser's toThrowableAndLog returns for
 * it, passing a fixed message that names the cross options step.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class CrossOptionsErrorMapper implements Function {

    private final CPVOptionsParser parser;

    private CrossOptionsErrorMapper(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Function create(CPVOptionsParser parser) {
        return new CrossOptionsErrorMapper(parser);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return parser.toThrowableAndLog(
                "On parse Cross Options!", (Throwable) o
        );
    }

}
