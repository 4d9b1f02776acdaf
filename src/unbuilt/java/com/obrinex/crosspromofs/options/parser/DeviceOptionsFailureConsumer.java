/*
 * Routes each Throwable delivered to this RxJava Consumer into
 * CPFSOptionsParser.onDeviceOptionsFailure, together with the parser stored at creation.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class DeviceOptionsFailureConsumer implements Consumer {

    private final CPFSOptionsParser parser;

    private DeviceOptionsFailureConsumer(final CPFSOptionsParser parser) {
        this.parser = parser;
    }

    /**
     * Creates a new consumer per parser, and every error it accepts is reported against that same
     * parser.
     */
    public static Consumer create(final CPFSOptionsParser parser) {
        return new DeviceOptionsFailureConsumer(parser);
    }

    @Override
    public void accept(final Object value) throws Exception {
        // A non-Throwable value fails this cast with ClassCastException before the failure handler
        // is called.
        final Throwable error = (Throwable)value;
        CPFSOptionsParser.onDeviceOptionsFailure(parser, error);
    }
}
