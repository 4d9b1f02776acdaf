/*
 * Sends each PurchaseProduct to Helper.lambda$launchInapp$110 as an RxJava Consumer; the stateless
 * class reuses one static instance for every lambdaFactory$ call.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Consumer;

final /* synthetic */ class LaunchInapp110Consumer implements Consumer {
    private static final LaunchInapp110Consumer instance = new LaunchInapp110Consumer();

    private LaunchInapp110Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$launchInapp$110((PurchaseProduct) obj);
    }
}
