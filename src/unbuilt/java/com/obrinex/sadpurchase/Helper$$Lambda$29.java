/*
 * Builds an RxJava Function that maps each ProductRequest through a static Helper method, passing
 * a captured Helper and Map along with it.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.ProductRequest;

import io.reactivex.functions.Function;

import java.util.Map;

final class Helper$$Lambda$29 implements Function {
    private final Helper arg$1;
    private final Map arg$2;

    private Helper$$Lambda$29(Helper helper, Map map) {
        this.arg$1 = helper;
        this.arg$2 = map;
    }

    public static Function lambdaFactory$(Helper helper, Map map) {
        return new Helper$$Lambda$29(helper, map);
    }

    /**
     * The Map passed here is the caller's own reference, not a copy.
     */
    public Object apply(Object obj) throws Exception {
        return Helper._lambda$setProductRequest$43(this.arg$1, this.arg$2, (ProductRequest) obj);
    }
}
