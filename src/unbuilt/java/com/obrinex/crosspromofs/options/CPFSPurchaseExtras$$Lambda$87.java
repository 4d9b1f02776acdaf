/*
 * Adapts RxJava's Function so that each Observable, together with the captured CPFSPurchaseExtras,
 * reaches a static method of that class.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$87 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$87(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Each call builds its own instance bound to the given extras.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$87(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // The static method's return value comes back unchanged, and a non-Observable fails the
        // cast.
        return CPFSPurchaseExtras._lambda$inappsDidUpdate$325(this.arg$1, (Observable) obj);
    }
}
