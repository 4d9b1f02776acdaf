/*
 * Passes each Map that an RxJava Consumer receives to CallbackHandler._lambda$addListener$75,
 * together with the one disposablePublisher stored when the adapter was built.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandler$$Lambda$76 implements Consumer {
    private final CallbackHandler.disposablePublisher publisher;

    private CallbackHandler$$Lambda$76(CallbackHandler.disposablePublisher disposablepublisher) {
        this.publisher = disposablepublisher;
    }

    /**
     * The constructor is private, so this is the only way to build one, and each call returns a
     * new instance.
     */
    public static Consumer lambdaFactory$(CallbackHandler.disposablePublisher disposablepublisher) {
        return new CallbackHandler$$Lambda$76(disposablepublisher);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any value that is not a Map fails this cast with ClassCastException, so the target is
        // never called.
        CallbackHandler._lambda$addListener$75(this.publisher, (Map) obj);
    }
}
