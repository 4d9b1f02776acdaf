/*
 * Logs each emitted CPVTouchOptions through CPVOptionsParser.logTouchOptions; the single stateless
 * instance from create is shared, and any other input type fails the cast.
 */
package com.obrinex.crosspromovideo.options.parser;

import com.obrinex.crosspromovideo.options.CPVTouchOptions;

import io.reactivex.functions.Consumer;

final class TouchOptionsConsumer implements Consumer {

    private static final TouchOptionsConsumer instance = new TouchOptionsConsumer();

    private TouchOptionsConsumer() {}

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVOptionsParser.logTouchOptions((CPVTouchOptions) o);
    }

}
