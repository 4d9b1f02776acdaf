/*
 * Passes each Map that an RxJava Consumer receives to CallbackHandler._lambda$addListener$79,
 * along with the SAdManagerListener captured at construction.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandler$$Lambda$80 implements Consumer {
    private final SAdManagerListener listener;

    private CallbackHandler$$Lambda$80(SAdManagerListener sAdManagerListener) {
        this.listener = sAdManagerListener;
    }

    /**
     * Each call returns a new adapter; the final field keeps the listener reference exactly as
     * given.
     */
    public static Consumer lambdaFactory$(SAdManagerListener sAdManagerListener) {
        return new CallbackHandler$$Lambda$80(sAdManagerListener);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Map fails this cast before the listener is used.
        CallbackHandler._lambda$addListener$79(this.listener, (Map) obj);
    }
}
