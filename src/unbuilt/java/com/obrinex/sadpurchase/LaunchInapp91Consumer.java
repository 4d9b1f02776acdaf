/*
 * Passes each Integer item to Helper.lambda$launchInapp$91 together with the Helper and
 * PurchaseProduct captured by lambdaFactory$, which builds a new instance per call so different
 * products never share an instance.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Consumer;

final /* synthetic */ class LaunchInapp91Consumer implements Consumer {
    private final Helper arg$1;
    private final PurchaseProduct arg$2;

    private LaunchInapp91Consumer(Helper helper, PurchaseProduct purchaseProduct) {
        this.arg$1 = helper;
        this.arg$2 = purchaseProduct;
    }

    public static Consumer lambdaFactory$(Helper helper, PurchaseProduct purchaseProduct) {
        return new LaunchInapp91Consumer(helper, purchaseProduct);
    }

    public void accept(Object obj) throws Exception {
        Helper.lambda$launchInapp$91(this.arg$1, this.arg$2, (Integer) obj);
    }
}
