/*
 * Passes each Map that an RxJava Consumer receives to CallbackHandler._lambda$new$7. It holds no
 * state, so every caller shares one instance.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandler$$Lambda$8 implements Consumer {
    /**
     * The single shared instance, created once when the class is initialised.
     */
    private static final CallbackHandler$$Lambda$8 instance = new CallbackHandler$$Lambda$8();

    private CallbackHandler$$Lambda$8() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        CallbackHandler._lambda$new$7((Map) obj);
    }
}
