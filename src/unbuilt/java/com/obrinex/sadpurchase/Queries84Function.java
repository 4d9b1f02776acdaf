/*
 * Maps each Map item to the result of Helper.lambda$queries$84, passing first the String and then
 * the Set captured at creation, matching the field order, before the item itself.
 */
package com.obrinex.sadpurchase;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Set;

final /* synthetic */ class Queries84Function implements Function {
    private final String arg$1;
    private final Set arg$2;

    private Queries84Function(String str, Set set) {
        this.arg$1 = str;
        this.arg$2 = set;
    }

    public static Function lambdaFactory$(String str, Set set) {
        return new Queries84Function(str, set);
    }

    public Object apply(Object obj) throws Exception {
        return Helper.lambda$queries$84(this.arg$1, this.arg$2, (Map) obj);
    }
}
