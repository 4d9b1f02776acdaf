/*
 * Wraps a static CallbackHandler method as an RxJava Consumer that receives a Throwable.
 */
package com.obrinex.sadmanager;

import io.reactivex.functions.Consumer;

final class CallbackHandler$$Lambda$21 implements Consumer {
    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final CallbackHandler$$Lambda$21 instance = new CallbackHandler$$Lambda$21();

    private CallbackHandler$$Lambda$21() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A ClassCastException is raised if the item is not a Throwable.
        CallbackHandler._lambda$new$20((Throwable) obj);
    }
}
