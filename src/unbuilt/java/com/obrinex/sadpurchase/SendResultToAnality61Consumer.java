/*
 * Forwards each Throwable to Helper.lambda$sendResultToAnality$61 as an RxJava Consumer, reusing
 * one static instance for all lambdaFactory$ calls because nothing is captured.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class SendResultToAnality61Consumer implements Consumer {
    private static final SendResultToAnality61Consumer instance = new SendResultToAnality61Consumer();

    private SendResultToAnality61Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$61((Throwable) obj);
    }
}
