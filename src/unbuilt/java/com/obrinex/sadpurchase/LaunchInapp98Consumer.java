/*
 * Forwards each Throwable to Helper.lambda$launchInapp$98; every lambdaFactory$ call returns the
 * single static instance, since nothing is captured.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class LaunchInapp98Consumer implements Consumer {
    private static final LaunchInapp98Consumer instance = new LaunchInapp98Consumer();

    private LaunchInapp98Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$launchInapp$98((Throwable) obj);
    }
}
