/*
 * Wraps CPFSOptionsParser.parseDeviceOptions as a raw RxJava Function that treats each incoming
 * value as a Map and emits the parse result.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class DeviceOptionsParseFunction implements Function {

    private static final DeviceOptionsParseFunction instance = new DeviceOptionsParseFunction();

    private DeviceOptionsParseFunction() {
    }

    /**
     * Returns the same shared instance each time, because the function is stateless.
     */
    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object value) throws Exception {
        // The raw Map cast checks neither key nor value types.
        final Map options = (Map)value;
        return CPFSOptionsParser.parseDeviceOptions(options);
    }
}
