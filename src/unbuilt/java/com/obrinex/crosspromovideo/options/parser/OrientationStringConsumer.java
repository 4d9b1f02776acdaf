/*
 * Forwards each String it receives to CPVOptionsParser._lambda$orientation$73 and binds no state
 * of its own.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class OrientationStringConsumer implements Consumer<String> {

    /**
     * Because it is stateless, one shared instance is enough for every caller.
     */
    private static final OrientationStringConsumer instance = new OrientationStringConsumer();

    private OrientationStringConsumer() {
    }

    public static Consumer<String> create() {
        return instance;
    }

    @Override
    public void accept(final String s) throws Exception {
        CPVOptionsParser._lambda$orientation$73(s);
    }
}
