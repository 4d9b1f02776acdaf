/*
 * Forwards each List it receives to Helper.lambda$init$16, together with the Helper captured at
 * creation, so that static method can serve as an RxJava Consumer.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final /* synthetic */ class Init16Consumer implements Consumer {
    private final Helper arg$1;

    private Init16Consumer(Helper helper) {
        this.arg$1 = helper;
    }

    public static Consumer lambdaFactory$(Helper helper) {
        return new Init16Consumer(helper);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$init$16(this.arg$1, (List) obj);
    }
}
