/*
 * Bridges RxJava's Function to a static CPFSPurchaseExtras method, supplying the captured extras
 * object along with each PublishSubject it receives.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class CPFSPurchaseExtras$$Lambda$9 implements Function {
    private final CPFSPurchaseExtras arg$1;

    private CPFSPurchaseExtras$$Lambda$9(CPFSPurchaseExtras extras) {
        this.arg$1 = extras;
    }

    /**
     * Creates a new instance per call, tied to the given extras.
     */
    public static Function lambdaFactory$(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtras$$Lambda$9(extras);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) throws Exception {
        // Input must be a PublishSubject or the cast throws, and the target's result is returned
        // unchanged.
        return CPFSPurchaseExtras._lambda$restoreProduct$247(this.arg$1, (PublishSubject) obj);
    }
}
