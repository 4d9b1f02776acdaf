/*
 * Passes each Throwable it receives to Helper.lambda$init$17; one shared instance serves every
 * caller because the class holds no per-call state.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class Init17Consumer implements Consumer {
    private static final Init17Consumer instance = new Init17Consumer();

    private Init17Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$init$17((Throwable) obj);
    }
}
