/*
 * Adapts a static CallbackHandler check to an RxJava Predicate. The item is treated as a Map and
 * the check's boolean is returned as is.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CallbackHandler$$Lambda$18 implements Predicate {
    /**
     * Reused by every caller, because it carries no fields.
     */
    private static final CallbackHandler$$Lambda$18 instance = new CallbackHandler$$Lambda$18();

    private CallbackHandler$$Lambda$18() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        // A non-Map item fails here with a ClassCastException.
        return CallbackHandler._lambda$new$17((Map) obj);
    }
}
