/*
 * Logs each emitted duration through CPVOptionsParser.logDurationTimeToClose using one shared
 * stateless instance; the value must be an Integer, not another number type.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Consumer;

final class DurationTimeToCloseConsumer implements Consumer {

    private static final DurationTimeToCloseConsumer instance = new DurationTimeToCloseConsumer();

    private DurationTimeToCloseConsumer() {}

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVOptionsParser.logDurationTimeToClose((Integer) o);
    }

}
