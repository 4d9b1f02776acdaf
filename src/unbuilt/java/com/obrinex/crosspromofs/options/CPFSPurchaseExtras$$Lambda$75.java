/*
 * Bridges RxJava's Function to a static CPFSPurchaseExtras method, supplying the captured extras
 * object alongside each Observable it receives.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class CPFSPurchaseExtras$$Lambda$75 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$75(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Every call allocates a new instance tied to the extras passed in.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$75(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // The static method's result goes back unchanged, and a non-Observable input fails the
        // cast.
        return CPFSPurchaseExtras._lambda$inAppPurchaseDidComplete$313(this.arg$1, (Observable) obj);
    }
}
