/*
 * A stateless RxJava Predicate that tests each Map by delegating to
 * NativePurchaseExtras._lambda$restoreProduct$6.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class RestoreProductFilter implements Predicate {
    /**
     * Holds no state, so this one instance is shared by every caller of create.
     */
    private static final RestoreProductFilter instance =
            new RestoreProductFilter();

    private RestoreProductFilter() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        return NativePurchaseExtras._lambda$restoreProduct$6((Map) o);
    }
}
