/*
 * A stateless RxJava Predicate that decides for each Map by calling
 * NativePurchaseExtras._lambda$inAppRestoreDidComplete$66.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class InAppRestoreFilter implements Predicate {
    /**
     * Holds no state, so create always returns this one instance.
     */
    private static final InAppRestoreFilter instance =
            new InAppRestoreFilter();

    private InAppRestoreFilter() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return NativePurchaseExtras._lambda$inAppRestoreDidComplete$66((Map) o);
    }
}
