/*
 * Passes each error that an RxJava Consumer receives to CallbackHandler._lambda$new$8. It captures
 * nothing, so lambdaFactory$ always hands out the same single instance.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandler$$Lambda$9 implements Consumer {
    private static final CallbackHandler$$Lambda$9 instance = new CallbackHandler$$Lambda$9();

    private CallbackHandler$$Lambda$9() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        CallbackHandler._lambda$new$8((Throwable) obj);
    }
}
