/*
 * Converts a duration parsing error into the result of the parser's toThrowableAndLog, with a
 * fixed message naming the duration step; the input must be a Throwable.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class DurationTimeToCloseErrorMapper implements Function {

    private final CPVOptionsParser parser;

    private DurationTimeToCloseErrorMapper(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Function create(CPVOptionsParser parser) {
        return new DurationTimeToCloseErrorMapper(parser);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return parser.toThrowableAndLog(
                "On parse Duration Time To Close!", (Throwable) o
        );
    }

}
