/*
 * Hands each String item and the captured Map to Helper.lambda$sendResultToAnality$74;
 * lambdaFactory$ builds a new instance per call to hold the Map.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.Map;

final /* synthetic */ class SendResultToAnality74Consumer implements Consumer {
    private final Map arg$1;

    private SendResultToAnality74Consumer(Map map) {
        this.arg$1 = map;
    }

    public static Consumer lambdaFactory$(Map map) {
        return new SendResultToAnality74Consumer(map);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$sendResultToAnality$74(this.arg$1, (String) obj);
    }
}
