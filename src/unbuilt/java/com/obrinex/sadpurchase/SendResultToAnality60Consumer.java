/*
 * Passes each String item to Helper.lambda$sendResultToAnality$60 with the Map captured at
 * creation; every lambdaFactory$ call wraps its Map in a new instance.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.Map;

final /* synthetic */ class SendResultToAnality60Consumer implements Consumer {
    private final Map arg$1;

    private SendResultToAnality60Consumer(Map map) {
        this.arg$1 = map;
    }

    public static Consumer lambdaFactory$(Map map) {
        return new SendResultToAnality60Consumer(map);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$60(this.arg$1, (String) obj);
    }
}
