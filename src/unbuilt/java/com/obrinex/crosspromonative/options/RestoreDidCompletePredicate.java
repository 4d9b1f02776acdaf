package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * Calls the handler named restoreDidCompete as it stands; stateless, so the one instance serves
 * all callers, and events must be Maps.
 */
final class RestoreDidCompletePredicate implements Predicate {
    private static final RestoreDidCompletePredicate instance = new RestoreDidCompletePredicate();

    // This prevents anyone else from creating instances of this class!
    private RestoreDidCompletePredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object event) throws Exception {
        //noinspection unchecked
        return NativePurchaseExtras._lambda$restoreDidCompete$24((Map) event);
    }
}
