/*
 * Hands each PurchaseStatus to Helper.lambda$launchInapp$97 as an RxJava Consumer; with no
 * captured state, lambdaFactory$ returns one static instance shared by all callers.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseStatus;

import io.reactivex.functions.Consumer;

final /* synthetic */ class LaunchInapp97Consumer implements Consumer {
    private static final LaunchInapp97Consumer instance = new LaunchInapp97Consumer();

    private LaunchInapp97Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$launchInapp$97((PurchaseStatus) obj);
    }
}
