/*
 * Sends each CPFSDeviceOptions value flowing through an RxJava stream to
 * CPFSOptionsParser.logDeviceOptions, with one shared stateless instance serving all callers.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSDeviceOptions;

import io.reactivex.functions.Consumer;

final class DeviceOptionsLogConsumer implements Consumer {

    private static final DeviceOptionsLogConsumer instance = new DeviceOptionsLogConsumer();

    private DeviceOptionsLogConsumer() {
    }

    /**
     * Returns the single static instance every time, because nothing in it varies between uses.
     */
    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object value) throws Exception {
        // A value of any other type fails the cast with ClassCastException, so only device options
        // reach the log method.
        final CPFSDeviceOptions preference = (CPFSDeviceOptions)value;
        CPFSOptionsParser.logDeviceOptions(preference);
    }
}
