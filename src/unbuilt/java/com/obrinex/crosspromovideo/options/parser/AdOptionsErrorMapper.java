/*
 * Turns an error from ad options parsing into the value returned by the parser's
 * toThrowableAndLog, passing along a fixed message that names the ad options step.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class AdOptionsErrorMapper implements Function {

    private final CPVOptionsParser parser;

    private AdOptionsErrorMapper(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Function create(CPVOptionsParser parser) {
        return new AdOptionsErrorMapper(parser);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return parser.toThrowableAndLog("On parse Ad Options!", (Throwable) o);
    }

}
