/*
 * Sends each error from touch options processing to logThrowable on the parser given at creation;
 * a new consumer is built for every create call.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class TouchOptionsErrorConsumer implements Consumer {

    private final CPVOptionsParser parser;

    private TouchOptionsErrorConsumer(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Consumer create(CPVOptionsParser parser) {
        return new TouchOptionsErrorConsumer(parser);
    }

    @Override
    public void accept(Object o) throws Exception {
        parser.logThrowable((Throwable) o);
    }

}
