/*
 * Builds an RxJava Consumer that holds a Map and passes it, with each emitted String, to a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class Helper$$Lambda$38 implements Consumer {
    private final Map arg$1;

    private Helper$$Lambda$38(Map map) {
        this.arg$1 = map;
    }

    public static Consumer lambdaFactory$(Map map) {
        return new Helper$$Lambda$38(map);
    }

    /**
     * Items must be String.
     */
    public void accept(Object obj) throws Exception {
        Helper._lambda$sendPurchaseShownToAnality$52(this.arg$1, (String) obj);
    }
}
