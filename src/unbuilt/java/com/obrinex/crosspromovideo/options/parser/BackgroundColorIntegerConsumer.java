/*
 * Forwards each Integer it receives to CPVOptionsParser._lambda$backgroundColor$81 and binds no
 * state of its own.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class BackgroundColorIntegerConsumer implements Consumer<Integer> {

    /**
     * Because it is stateless, create hands back this single shared instance instead of allocating
     * a new one.
     */
    private static final BackgroundColorIntegerConsumer instance = new BackgroundColorIntegerConsumer();

    private BackgroundColorIntegerConsumer() {
    }

    public static Consumer<Integer> create() {
        return instance;
    }

    @Override
    public void accept(final Integer integer) throws Exception {
        CPVOptionsParser._lambda$backgroundColor$81(integer);
    }
}
