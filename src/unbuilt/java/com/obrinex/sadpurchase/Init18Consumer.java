/*
 * Hands each received List to Helper.lambda$init$18 through a single shared instance, since
 * nothing is captured that would differ between uses.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final /* synthetic */ class Init18Consumer implements Consumer {
    private static final Init18Consumer instance = new Init18Consumer();

    private Init18Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$init$18((List) obj);
    }
}
