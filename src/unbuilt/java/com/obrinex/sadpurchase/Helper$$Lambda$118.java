/*
 * Adapts Helper._lambda$null$142 to an RxJava Function that maps each Purchase using a held Helper
 * and List.
 */
package com.obrinex.sadpurchase;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Function;

import java.util.List;

final class Helper$$Lambda$118 implements Function {
    private final Helper arg$1;
    private final List arg$2;

    private Helper$$Lambda$118(Helper helper, List list) {
        this.arg$1 = helper;
        this.arg$2 = list;
    }

    public static Function lambdaFactory$(Helper helper, List list) {
        return new Helper$$Lambda$118(helper, list);
    }

    /**
     * Helper receives the held Helper, the held list, then the Purchase; other item types fail the
     * cast.
     */
    public Object apply(Object object) {
        return Helper._lambda$null$142(this.arg$1, this.arg$2, (Purchase) object);
    }
}
