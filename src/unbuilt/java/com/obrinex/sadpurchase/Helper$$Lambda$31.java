/*
 * Builds an RxJava Consumer that forwards each String, with a captured Helper and Map, to a static
 * Helper method.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class Helper$$Lambda$31 implements Consumer {
    private final Helper arg$1;
    private final Map arg$2;

    /**
     * Both references are stored as given, without copying.
     */
    private Helper$$Lambda$31(Helper helper, Map map) {
        this.arg$1 = helper;
        this.arg$2 = map;
    }

    public static Consumer lambdaFactory$(Helper helper, Map map) {
        return new Helper$$Lambda$31(helper, map);
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$setProductRequest$45(this.arg$1, this.arg$2, (String) obj);
    }
}
