/*
 * Tests each Integer item with Helper.lambda$launchInapp$92 and returns its result as an RxJava
 * Predicate, using one shared stateless instance.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Predicate;

final /* synthetic */ class LaunchInapp92Predicate implements Predicate {
    private static final LaunchInapp92Predicate instance = new LaunchInapp92Predicate();

    private LaunchInapp92Predicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) throws Exception {
        return Helper.lambda$launchInapp$92((Integer) obj);
    }
}
