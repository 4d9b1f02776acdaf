/*
 * Binds a CallbackHandler.disposablePublisher into an RxJava Consumer. Every incoming Map goes,
 * with that publisher, to a static CallbackHandler handler.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandler$$Lambda$103 implements Consumer {
    /**
     * Final field, so the publisher stays the same across all accept calls on this object.
     */
    private final CallbackHandler.disposablePublisher arg$1;

    private CallbackHandler$$Lambda$103(CallbackHandler.disposablePublisher disposablePublisher) {
        this.arg$1 = disposablePublisher;
    }

    /**
     * Creates a separate object per call, because each captures a possibly different publisher.
     */
    public static Consumer lambdaFactory$(CallbackHandler.disposablePublisher disposablePublisher) {
        return new CallbackHandler$$Lambda$103(disposablePublisher);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The Map cast throws ClassCastException for any other item type.
        CallbackHandler._lambda$addListener$102(this.arg$1, (Map) obj);
    }
}
