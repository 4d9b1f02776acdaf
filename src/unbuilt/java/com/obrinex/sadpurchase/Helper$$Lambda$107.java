/*
 * Adapts Helper._lambda$queryPurchases$139 to an RxJava Consumer of List values, carrying one
 * String fixed when the factory is called.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.List;

final class Helper$$Lambda$107 implements Consumer {
    private final String arg$1;

    private Helper$$Lambda$107(String str) {
        this.arg$1 = str;
    }

    public static Consumer lambdaFactory$(String str) {
        return new Helper$$Lambda$107(str);
    }

    /**
     * The held String is passed first, then the list.
     */
    public void accept(Object object) {
        Helper._lambda$queryPurchases$139(this.arg$1, (List)object);
    }
}
