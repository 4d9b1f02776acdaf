/*
 * Binds a CallbackHandler instance into an RxJava Consumer. Each Map item is forwarded, with that
 * instance, to a static CallbackHandler handler.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class CallbackHandler$$Lambda$37 implements Consumer {
    /**
     * Final reference to the CallbackHandler that every accepted item is paired with.
     */
    private final CallbackHandler arg$1;

    private CallbackHandler$$Lambda$37(CallbackHandler callbackHandler) {
        this.arg$1 = callbackHandler;
    }

    /**
     * A new object per call, because each keeps the CallbackHandler it was given.
     */
    public static Consumer lambdaFactory$(CallbackHandler callbackHandler) {
        return new CallbackHandler$$Lambda$37(callbackHandler);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The Map cast throws ClassCastException for other item types.
        CallbackHandler._lambda$new$36(this.arg$1, (Map) obj);
    }
}
