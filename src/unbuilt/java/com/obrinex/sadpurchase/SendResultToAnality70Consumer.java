/*
 * Forwards each Throwable to Helper.lambda$sendResultToAnality$70 as an RxJava Consumer, sharing
 * one static instance since no values are captured.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class SendResultToAnality70Consumer implements Consumer {
    private static final SendResultToAnality70Consumer instance = new SendResultToAnality70Consumer();

    private SendResultToAnality70Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$70((Throwable) obj);
    }
}
