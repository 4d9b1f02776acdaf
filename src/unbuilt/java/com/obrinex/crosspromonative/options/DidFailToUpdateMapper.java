/*
 * A stateless RxJava Function that maps a Map to the result of
 * NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$43.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class DidFailToUpdateMapper implements Function {
    /**
     * One shared instance is enough because apply reads no fields.
     */
    private static final DidFailToUpdateMapper instance =
            new DidFailToUpdateMapper();

    private DidFailToUpdateMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$didFailToUpdateInAppsAndSubscriptionsWithError$43((Map) o);
    }
}
