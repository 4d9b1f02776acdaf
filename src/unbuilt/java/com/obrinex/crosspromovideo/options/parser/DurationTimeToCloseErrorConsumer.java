/*
 * Passes each error raised while handling the duration setting to the parser's logThrowable; every
 * create call binds a new instance to the parser supplied.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class DurationTimeToCloseErrorConsumer implements Consumer {

    private final CPVOptionsParser parser;

    private DurationTimeToCloseErrorConsumer(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Consumer create(CPVOptionsParser parser) {
        return new DurationTimeToCloseErrorConsumer(parser);
    }

    @Override
    public void accept(Object o) throws Exception {
        parser.logThrowable((Throwable) o);
    }

}
