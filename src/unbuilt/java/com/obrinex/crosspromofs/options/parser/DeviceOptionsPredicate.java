/*
 * Acts as an RxJava filter: a Map value passes only when CPFSOptionsParser.hasDeviceOptions
 * returns true for it.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class DeviceOptionsPredicate implements Predicate {

    private static final DeviceOptionsPredicate instance = new DeviceOptionsPredicate();

    private DeviceOptionsPredicate() {
    }

    /**
     * Returns the single shared instance, since the predicate holds no state of its own.
     */
    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(final Object value) throws Exception {
        // A non-Map value fails this cast with ClassCastException instead of being filtered out.
        final Map options = (Map)value;
        return CPFSOptionsParser.hasDeviceOptions(options);
    }
}
