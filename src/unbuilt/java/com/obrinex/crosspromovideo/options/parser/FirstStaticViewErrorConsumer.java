/*
 * Hands each error from first static view processing to logThrowable on the parser given to
 * create; each create call builds a new consumer.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class FirstStaticViewErrorConsumer implements Consumer {

    private final CPVOptionsParser parser;

    private FirstStaticViewErrorConsumer(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Consumer create(CPVOptionsParser parser) {
        return new FirstStaticViewErrorConsumer(parser);
    }

    @Override
    public void accept(Object o) throws Exception {
        parser.logThrowable((Throwable) o);
    }

}
