/*
 * Acts as an RxJava Consumer of errors, forwarding each Throwable plus the CPFSPurchaseExtras
 * instance it was created with to CPFSPurchaseExtras._lambda$restoreDidCompete$268.
 */
package com.obrinex.crosspromofs.options;

import io.reactivex.functions.Consumer;

final class CPFSPurchaseExtrasRestoreDidCompeteErrorConsumer implements Consumer {
    private final CPFSPurchaseExtras extras;

    private CPFSPurchaseExtrasRestoreDidCompeteErrorConsumer(CPFSPurchaseExtras extras) {
        this.extras = extras;
    }

    public static Consumer create(CPFSPurchaseExtras extras) {
        return new CPFSPurchaseExtrasRestoreDidCompeteErrorConsumer(extras);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A non-Throwable argument fails the cast and throws ClassCastException.
        CPFSPurchaseExtras._lambda$restoreDidCompete$268(extras, (Throwable) o);
    }
}
