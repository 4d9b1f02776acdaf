/*
 * Filters Integer items by returning the boolean from Helper.lambda$launchInapp$90, so an RxJava
 * filter keeps an item only when that method yields true.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Predicate;

final /* synthetic */ class LaunchInapp90Predicate implements Predicate {
    private static final LaunchInapp90Predicate instance = new LaunchInapp90Predicate();

    private LaunchInapp90Predicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) throws Exception {
        return Helper.lambda$launchInapp$90((Integer) obj);
    }
}
