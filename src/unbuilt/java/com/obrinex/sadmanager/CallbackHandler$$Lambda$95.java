/*
 * Passes each List that an RxJava Consumer receives to CallbackHandler._lambda$addListener$94,
 * along with the SAdManagerListener captured at construction.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CallbackHandler$$Lambda$95 implements Consumer {
    private final SAdManagerListener listener;

    private CallbackHandler$$Lambda$95(SAdManagerListener sAdManagerListener) {
        this.listener = sAdManagerListener;
    }

    /**
     * Each call returns a new adapter; the final field keeps the listener reference exactly as
     * given.
     */
    public static Consumer lambdaFactory$(SAdManagerListener sAdManagerListener) {
        return new CallbackHandler$$Lambda$95(sAdManagerListener);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // This is a raw List cast, so the element types go unchecked at this point.
        CallbackHandler._lambda$addListener$94(this.listener, (List) obj);
    }
}
