/*
 * Forwards each Throwable to Helper.lambda$launchInapp$111; because nothing is captured,
 * lambdaFactory$ returns the same static instance every time.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class LaunchInapp111Consumer implements Consumer {
    private static final LaunchInapp111Consumer instance = new LaunchInapp111Consumer();

    private LaunchInapp111Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$launchInapp$111((Throwable) obj);
    }
}
