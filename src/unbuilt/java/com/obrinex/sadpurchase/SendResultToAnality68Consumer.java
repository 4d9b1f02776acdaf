/*
 * Passes each Throwable to Helper.lambda$sendResultToAnality$68; lambdaFactory$ returns the one
 * static instance, as the class carries no captured values.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class SendResultToAnality68Consumer implements Consumer {
    private static final SendResultToAnality68Consumer instance = new SendResultToAnality68Consumer();

    private SendResultToAnality68Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$68((Throwable) obj);
    }
}
