/*
 * Wraps CPVOptionsParser._lambda$orientation$74 as an RxJava Consumer of Throwable. It holds the
 * parser supplied at creation and passes it along with every throwable.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class OrientationErrorConsumer implements Consumer<Throwable> {

    private final CPVOptionsParser parser;

    private OrientationErrorConsumer(final CPVOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Each call creates a separate instance, because the parser is stored per instance.
     */
    public static Consumer<Throwable> create(final CPVOptionsParser parser) {
        return new OrientationErrorConsumer(parser);
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        CPVOptionsParser._lambda$orientation$74(parser, throwable);
    }
}
