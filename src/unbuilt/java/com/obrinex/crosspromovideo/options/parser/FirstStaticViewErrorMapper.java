/*
 * Replaces an error from first static view parsing with the value the parser's toThrowableAndLog
 * returns, passing a fixed message that names the first static view step.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

final class FirstStaticViewErrorMapper implements Function {

    private final CPVOptionsParser parser;

    private FirstStaticViewErrorMapper(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Function create(CPVOptionsParser parser) {
        return new FirstStaticViewErrorMapper(parser);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return parser.toThrowableAndLog("On parse First Static View Options!", (Throwable) o);
    }

}
