/*
 * Provides one shared RxJava BiFunction that passes a String and a BehaviorSubject to a static
 * Helper method and returns its result.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.BiFunction;
import io.reactivex.subjects.BehaviorSubject;

final class Helper$$Lambda$138 implements BiFunction {
    private static final Helper$$Lambda$138 instance = new Helper$$Lambda$138();

    private Helper$$Lambda$138() {
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    /**
     * The first argument must be the String and the second the BehaviorSubject.
     */
    public Object apply(Object obj, Object obj2) throws Exception {
        return Helper._lambda$null$32((String) obj, (BehaviorSubject) obj2);
    }
}
