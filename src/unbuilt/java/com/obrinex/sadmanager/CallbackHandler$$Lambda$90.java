/*
 * Passes each error that an RxJava Consumer receives to CallbackHandler._lambda$addListener$89,
 * along with one fixed disposablePublisher.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandler$$Lambda$90 implements Consumer {
    private final CallbackHandler.disposablePublisher publisher;

    private CallbackHandler$$Lambda$90(CallbackHandler.disposablePublisher disposablepublisher) {
        this.publisher = disposablepublisher;
    }

    /**
     * The constructor is private, so this is the only way to build one, and each call returns a
     * new instance bound to the given publisher.
     */
    public static Consumer lambdaFactory$(CallbackHandler.disposablePublisher disposablepublisher) {
        return new CallbackHandler$$Lambda$90(disposablepublisher);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Throwable fails this cast with ClassCastException.
        CallbackHandler._lambda$addListener$89(this.publisher, (Throwable) obj);
    }
}
