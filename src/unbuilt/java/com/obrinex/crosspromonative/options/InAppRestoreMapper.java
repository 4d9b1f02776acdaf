/*
 * A stateless RxJava Function that maps each Map to the result of
 * NativePurchaseExtras._lambda$inAppRestoreDidComplete$67.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class InAppRestoreMapper implements Function {
    /**
     * Holds no fields, so one instance is shared by every caller.
     */
    private static final InAppRestoreMapper instance =
            new InAppRestoreMapper();

    private InAppRestoreMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$inAppRestoreDidComplete$67((Map) o);
    }
}
