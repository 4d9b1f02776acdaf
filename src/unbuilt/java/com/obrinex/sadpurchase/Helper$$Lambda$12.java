/*
 * Adapts Helper._lambda$new$23 to an RxJava BiFunction bound to one Helper, combining a
 * structs.Error with a PurchaseProduct.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.BiFunction;

final class Helper$$Lambda$12 implements BiFunction {
    private final Helper arg$1;

    private Helper$$Lambda$12(Helper billingUtilsNew) {
        this.arg$1 = billingUtilsNew;
    }

    public static BiFunction lambdaFactory$(Helper billingUtilsNew) {
        return new Helper$$Lambda$12(billingUtilsNew);
    }

    /**
     * The first argument must be the Error and the second the PurchaseProduct; swapping them fails
     * the casts.
     */
    public Object apply(Object obj, Object obj2) {
        return Helper._lambda$new$23(this.arg$1, (com.obrinex.sadpurchase.structs.Error) obj, (PurchaseProduct) obj2);
    }
}
