/*
 * Captures an SAdManagerListener and exposes it as an RxJava Consumer. Each Map it accepts is
 * handed, with the listener, to a static CallbackHandler method.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandler$$Lambda$104 implements Consumer {
    /**
     * Assigned once, so every delivery from this object reaches the same listener.
     */
    private final SAdManagerListener arg$1;

    private CallbackHandler$$Lambda$104(SAdManagerListener sAdManagerListener) {
        this.arg$1 = sAdManagerListener;
    }

    /**
     * Each call yields a new object carrying the listener it was given.
     */
    public static Consumer lambdaFactory$(SAdManagerListener sAdManagerListener) {
        return new CallbackHandler$$Lambda$104(sAdManagerListener);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Map item stops here with a ClassCastException.
        CallbackHandler._lambda$addListener$103(this.arg$1, (Map) obj);
    }
}
