/*
 * Forwards each Throwable to Helper.lambda$sendResultToAnality$77 as an RxJava Consumer through
 * one shared static instance, since the class holds no captured values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class SendResultToAnality77Consumer implements Consumer {
    private static final SendResultToAnality77Consumer instance = new SendResultToAnality77Consumer();

    private SendResultToAnality77Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$77((Throwable) obj);
    }
}
