/*
 * Forwards each error from second static view processing to logThrowable on the parser instance
 * captured at creation; the argument must be a Throwable.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class SecondStaticViewErrorConsumer implements Consumer {

    private final CPVOptionsParser parser;

    private SecondStaticViewErrorConsumer(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Consumer create(CPVOptionsParser parser) {
        return new SecondStaticViewErrorConsumer(parser);
    }

    @Override
    public void accept(Object o) throws Exception {
        parser.logThrowable((Throwable) o);
    }

}
