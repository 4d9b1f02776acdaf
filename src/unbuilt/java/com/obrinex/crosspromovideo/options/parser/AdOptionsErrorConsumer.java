/*
 * Forwards each error a stream reports to the logThrowable method of the parser instance supplied
 * at creation; the argument must be a Throwable or the cast fails.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class AdOptionsErrorConsumer implements Consumer {

    private final CPVOptionsParser parser;

    private AdOptionsErrorConsumer(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Consumer create(CPVOptionsParser parser) {
        return new AdOptionsErrorConsumer(parser);
    }

    @Override
    public void accept(Object o) throws Exception {
        parser.logThrowable((Throwable) o);
    }

}
