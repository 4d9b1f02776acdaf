/*
 * A stateless RxJava Consumer that passes each accepted PublishSubject to the static helper
 * _lambda$updatePurchaseStatus$243.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class CPFSPurchaseExtras$$Lambda$5 implements Consumer {
    private static final CPFSPurchaseExtras$$Lambda$5 instance = new CPFSPurchaseExtras$$Lambda$5();

    private CPFSPurchaseExtras$$Lambda$5() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Any argument that is not a PublishSubject makes the cast throw ClassCastException.
     */
    public void accept(Object obj) throws Exception {
        CPFSPurchaseExtras._lambda$updatePurchaseStatus$243((PublishSubject) obj);
    }
}
