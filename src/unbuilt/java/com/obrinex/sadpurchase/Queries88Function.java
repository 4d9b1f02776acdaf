/*
 * Maps each SkuDetailsParams.Builder to whatever Helper.lambda$queries$88 returns for it and the
 * String captured when lambdaFactory$ built this instance.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.SkuDetailsParams;

import io.reactivex.functions.Function;

final /* synthetic */ class Queries88Function implements Function {
    private final String arg$1;

    private Queries88Function(String str) {
        this.arg$1 = str;
    }

    public static Function lambdaFactory$(String str) {
        return new Queries88Function(str);
    }

    public Object apply(Object obj) throws Exception {
        return Helper.lambda$queries$88(this.arg$1, (SkuDetailsParams.Builder) obj);
    }
}
