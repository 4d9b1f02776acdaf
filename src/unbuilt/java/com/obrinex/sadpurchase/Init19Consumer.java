/*
 * Routes each Throwable to Helper.lambda$init$19; lambdaFactory$ always returns the one static
 * instance because the class keeps no state.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

final /* synthetic */ class Init19Consumer implements Consumer {
    private static final Init19Consumer instance = new Init19Consumer();

    private Init19Consumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$init$19((Throwable) obj);
    }
}
