/*
 * Adapts Helper._lambda$setUpdateTime$144 to an RxJava Function that holds a Helper and a List and
 * maps each incoming List against them.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.List;

final class Helper$$Lambda$110 implements Function {
    private final Helper arg$1;
    private final List arg$2;

    private Helper$$Lambda$110(Helper helper, List list) {
        this.arg$1 = helper;
        this.arg$2 = list;
    }

    public static Function lambdaFactory$(Helper helper, List list) {
        return new Helper$$Lambda$110(helper, list);
    }

    /**
     * Helper gets the held list before the incoming one, so the two are not interchangeable.
     */
    public Object apply(Object object) {
        return Helper._lambda$setUpdateTime$144(this.arg$1, this.arg$2, (List) object);
    }
}
