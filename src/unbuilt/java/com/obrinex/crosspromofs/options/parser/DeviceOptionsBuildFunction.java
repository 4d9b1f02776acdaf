/*
 * Exposes CPFSOptionsParser.buildDeviceOptions as a raw RxJava Function that casts each incoming
 * value to Map and emits the builder's return value.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class DeviceOptionsBuildFunction implements Function {

    private static final DeviceOptionsBuildFunction instance = new DeviceOptionsBuildFunction();

    private DeviceOptionsBuildFunction() {
    }

    /**
     * Every call gets the same static instance, which is safe to share because it has no fields.
     */
    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object value) throws Exception {
        final Map request = (Map)value;
        return CPFSOptionsParser.buildDeviceOptions(request);
    }
}
