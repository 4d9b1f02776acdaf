/*
 * Maps an incoming PurchaseProduct to whatever Helper.lambda$launchInapp$109 returns, also passing
 * the Helper, PurchaseProduct and BehaviorSubject fixed at creation; each lambdaFactory$ call
 * builds a new instance holding those three values.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.PurchaseProduct;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

final /* synthetic */ class LaunchInapp109Function implements Function {
    private final Helper arg$1;
    private final PurchaseProduct arg$2;
    private final BehaviorSubject arg$3;

    private LaunchInapp109Function(Helper helper, PurchaseProduct purchaseProduct, BehaviorSubject behaviorSubject) {
        this.arg$1 = helper;
        this.arg$2 = purchaseProduct;
        this.arg$3 = behaviorSubject;
    }

    public static Function lambdaFactory$(Helper helper, PurchaseProduct purchaseProduct, BehaviorSubject behaviorSubject) {
        return new LaunchInapp109Function(helper, purchaseProduct, behaviorSubject);
    }

    /**
     * The captured values go first, in field order, and the stream's item goes last; an item of
     * another type fails the cast with ClassCastException.
     */
    public Object apply(Object obj) throws Exception {
        return Helper.lambda$launchInapp$109(this.arg$1, this.arg$2, this.arg$3, (PurchaseProduct) obj);
    }
}
