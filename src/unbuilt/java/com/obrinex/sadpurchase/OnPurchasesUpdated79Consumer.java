/*
 * Sends each Throwable to Helper.lambda$onPurchasesUpdated$79 as an RxJava Consumer, reusing one
 * static instance because the class captures no values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class OnPurchasesUpdated79Consumer implements Consumer {
    private static final OnPurchasesUpdated79Consumer instance = new OnPurchasesUpdated79Consumer();

    private OnPurchasesUpdated79Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$onPurchasesUpdated$79((Throwable) obj);
    }
}
