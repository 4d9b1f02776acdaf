/*
 * A stateless RxJava Function that maps each Map to the result of
 * NativePurchaseExtras._lambda$restoreFailedWithError$49.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class RestoreFailedMapper implements Function {
    /**
     * Holds no fields, so every caller of create receives this shared instance.
     */
    private static final RestoreFailedMapper instance =
            new RestoreFailedMapper();

    private RestoreFailedMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$restoreFailedWithError$49((Map) o);
    }
}
