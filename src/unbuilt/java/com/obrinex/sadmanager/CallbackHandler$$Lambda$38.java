/*
 * Wraps a static CallbackHandler method as an RxJava Consumer that receives each item as a Map.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandler$$Lambda$38 implements Consumer {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final CallbackHandler$$Lambda$38 instance = new CallbackHandler$$Lambda$38();

    private CallbackHandler$$Lambda$38() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Map item raises a ClassCastException here.
        CallbackHandler._lambda$new$37((Map) obj);
    }
}
