/*
 * Sends each Throwable to Helper.lambda$sendResultToAnality$75, with lambdaFactory$ always
 * returning the same static instance because the class captures nothing.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class SendResultToAnality75Consumer implements Consumer {
    private static final SendResultToAnality75Consumer instance = new SendResultToAnality75Consumer();

    private SendResultToAnality75Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$75((Throwable) obj);
    }
}
