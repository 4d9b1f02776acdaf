/*
 * Gives each Map item to Helper.lambda$queries$80 together with the Set captured by
 * lambdaFactory$, which wraps that Set in a new instance per call.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Set;

final /* synthetic */ class Queries80Consumer implements Consumer {
    private final Set arg$1;

    private Queries80Consumer(Set set) {
        this.arg$1 = set;
    }

    public static Consumer lambdaFactory$(Set set) {
        return new Queries80Consumer(set);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$queries$80(this.arg$1, (Map) obj);
    }
}
