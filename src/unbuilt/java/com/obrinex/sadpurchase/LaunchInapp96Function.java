/*
 * Maps each Integer item to the value returned by Helper.lambda$launchInapp$96, which also
 * receives the Helper and PurchaseProduct captured when lambdaFactory$ created this instance; a
 * fresh instance is built per factory call.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;

final /* synthetic */ class LaunchInapp96Function implements Function {
    private final Helper arg$1;
    private final PurchaseProduct arg$2;

    private LaunchInapp96Function(Helper helper, PurchaseProduct purchaseProduct) {
        this.arg$1 = helper;
        this.arg$2 = purchaseProduct;
    }

    public static Function lambdaFactory$(Helper helper, PurchaseProduct purchaseProduct) {
        return new LaunchInapp96Function(helper, purchaseProduct);
    }

    public Object apply(Object obj) throws Exception {
        return Helper.lambda$launchInapp$96(this.arg$1, this.arg$2, (Integer) obj);
    }
}
