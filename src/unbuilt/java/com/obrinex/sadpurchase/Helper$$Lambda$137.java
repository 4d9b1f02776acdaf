/*
 * Builds an RxJava Consumer that passes each emitted ProductRequest, together with a captured Set,
 * to a static Helper method.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.ProductRequest;

import io.reactivex.functions.Consumer;

import java.util.Set;

final class Helper$$Lambda$137 implements Consumer {
    private final Set arg$1;

    /**
     * Stores the caller's Set reference itself, not a copy.
     */
    private Helper$$Lambda$137(Set set) {
        this.arg$1 = set;
    }

    public static Consumer lambdaFactory$(Set set) {
        return new Helper$$Lambda$137(set);
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$null$83(this.arg$1, (ProductRequest) obj);
    }
}
