/*
 * Maps a second static view parsing error to the value the parser's toThrowableAndLog returns,
 * passing a fixed message that names the second static view step.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class SecondStaticViewErrorMapper implements Function {

    private final CPVOptionsParser parser;

    private SecondStaticViewErrorMapper(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Function create(CPVOptionsParser parser) {
        return new SecondStaticViewErrorMapper(parser);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return parser.toThrowableAndLog(
                "On parse Second Static View Options!", (Throwable) o
        );
    }

}
