/*
 * A stateless RxJava Function that maps each Map to the result of
 * NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$55.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;

import java.util.Map;

final class SubscriptionRestoreMapper implements Function {
    /**
     * Because apply reads no fields, one shared instance serves all callers.
     */
    private static final SubscriptionRestoreMapper instance =
            new SubscriptionRestoreMapper();

    private SubscriptionRestoreMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return NativePurchaseExtras._lambda$subscriptionRestoreDidComplete$55((Map) o);
    }
}
