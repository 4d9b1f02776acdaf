/*
 * Captures a CallbackHandler.disposablePublisher inside an RxJava Consumer for Throwables. Each
 * Throwable is forwarded with that publisher to a static CallbackHandler handler.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandler$$Lambda$105 implements Consumer {
    /**
     * Final and set once, so all accepted Throwables are paired with this one publisher.
     */
    private final CallbackHandler.disposablePublisher arg$1;

    private CallbackHandler$$Lambda$105(CallbackHandler.disposablePublisher disposablePublisher) {
        this.arg$1 = disposablePublisher;
    }

    /**
     * Allocates per call instead of sharing, since the captured publisher is per-object state.
     */
    public static Consumer lambdaFactory$(CallbackHandler.disposablePublisher disposablePublisher) {
        return new CallbackHandler$$Lambda$105(disposablePublisher);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Items that are not Throwables raise ClassCastException at this cast.
        CallbackHandler._lambda$addListener$104(this.arg$1, (Throwable) obj);
    }
}
