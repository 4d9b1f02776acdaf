/*
 * Supplies RxJava with a Function that hands each Observable, plus the captured
 * CPFSPurchaseExtras, to a static method of that class.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$81 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$81(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Allocates a new instance on each call, bound to the given extras object.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$81(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // Any exception from the target leaves apply, and a non-Observable input fails the cast
        // first.
        return CPFSPurchaseExtras._lambda$subscriptionsDidUpdate$319(this.arg$1, (Observable) obj);
    }
}
