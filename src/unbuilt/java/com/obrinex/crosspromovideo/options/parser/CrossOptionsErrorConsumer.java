/*
 * Sends each error reported for cross options processing to logThrowable on the parser instance it
 * was created with; the input must be a Throwable.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class CrossOptionsErrorConsumer implements Consumer {

    private final CPVOptionsParser parser;

    private CrossOptionsErrorConsumer(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Consumer create(CPVOptionsParser parser) {
        return new CrossOptionsErrorConsumer(parser);
    }

    @Override
    public void accept(Object o) throws Exception {
        parser.logThrowable((Throwable) o);
    }

}
