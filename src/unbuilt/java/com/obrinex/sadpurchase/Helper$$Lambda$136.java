/*
 * Builds an RxJava Predicate that tests each ProductRequest by calling a static Helper method with
 * a String captured at creation.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.ProductRequest;

import io.reactivex.functions.Predicate;

final class Helper$$Lambda$136 implements Predicate {
    private final String arg$1;

    private Helper$$Lambda$136(String str) {
        this.arg$1 = str;
    }

    public static Predicate lambdaFactory$(String str) {
        return new Helper$$Lambda$136(str);
    }

    /**
     * Emitted items must be ProductRequest, or the cast throws.
     */
    public boolean test(Object obj) throws Exception {
        return Helper._lambda$null$82(this.arg$1, (ProductRequest) obj);
    }
}
