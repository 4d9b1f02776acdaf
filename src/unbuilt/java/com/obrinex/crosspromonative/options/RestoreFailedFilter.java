/*
 * A stateless RxJava Predicate that tests each Map through
 * NativePurchaseExtras._lambda$restoreFailedWithError$48.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class RestoreFailedFilter implements Predicate {
    /**
     * Holds no state, so create returns this shared instance every time.
     */
    private static final RestoreFailedFilter instance =
            new RestoreFailedFilter();

    private RestoreFailedFilter() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return NativePurchaseExtras._lambda$restoreFailedWithError$48((Map) o);
    }
}
