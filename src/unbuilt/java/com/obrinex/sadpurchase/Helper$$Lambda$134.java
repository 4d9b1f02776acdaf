/*
 * Wraps a captured Set and String into an RxJava Consumer that hands each SkuDetailsParams.Builder
 * to a static Helper method.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.functions.Consumer;

import java.util.Set;

final class Helper$$Lambda$134 implements Consumer {
    private final Set arg$1;
    private final String arg$2;

    private Helper$$Lambda$134(Set set, String str) {
        this.arg$1 = set;
        this.arg$2 = str;
    }

    /**
     * Builds a new instance on each call, because each instance holds its own captured values.
     */
    public static Consumer lambdaFactory$(Set set, String str) {
        return new Helper$$Lambda$134(set, str);
    }

    public void accept(Object obj) throws Exception {
        Helper._lambda$null$85(this.arg$1, this.arg$2, (SkuDetailsParams.Builder) obj);
    }
}
