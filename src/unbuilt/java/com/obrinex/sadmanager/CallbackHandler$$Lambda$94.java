/*
 * Passes each List that an RxJava Consumer receives to CallbackHandler._lambda$addListener$93,
 * together with one fixed disposablePublisher.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CallbackHandler$$Lambda$94 implements Consumer {
    private final CallbackHandler.disposablePublisher publisher;

    private CallbackHandler$$Lambda$94(CallbackHandler.disposablePublisher disposablepublisher) {
        this.publisher = disposablepublisher;
    }

    /**
     * The constructor is private, so this is the only way to build one, and each call returns a
     * new instance tied to this publisher.
     */
    public static Consumer lambdaFactory$(CallbackHandler.disposablePublisher disposablepublisher) {
        return new CallbackHandler$$Lambda$94(disposablepublisher);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast is to a raw List, so a value that is not a List fails here, but the element
        // types are not checked.
        CallbackHandler._lambda$addListener$93(this.publisher, (List) obj);
    }
}
