/*
 * Wraps CPVOptionsParser._lambda$backgroundColor$82 as an RxJava Consumer of Throwable. It keeps
 * the parser it was created with and passes that parser along with each throwable.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class BackgroundColorErrorConsumer implements Consumer<Throwable> {

    private final CPVOptionsParser parser;

    private BackgroundColorErrorConsumer(final CPVOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Each call allocates a new wrapper, since every wrapper carries its own parser reference.
     */
    public static Consumer<Throwable> create(final CPVOptionsParser parser) {
        return new BackgroundColorErrorConsumer(parser);
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        CPVOptionsParser._lambda$backgroundColor$82(parser, throwable);
    }
}
