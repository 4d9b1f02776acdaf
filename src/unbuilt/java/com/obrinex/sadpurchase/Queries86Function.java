/*
 * Maps each ProductRequest to the result of Helper.lambda$queries$86, passing the captured Set and
 * String first; the order here is set then string, the reverse of Queries84Function.
 */
package com.obrinex.sadpurchase;

import com.obrinex.sadpurchase.structs.ProductRequest;

import io.reactivex.functions.Function;

import java.util.Set;

final /* synthetic */ class Queries86Function implements Function {
    private final Set arg$1;
    private final String arg$2;

    private Queries86Function(Set set, String str) {
        this.arg$1 = set;
        this.arg$2 = str;
    }

    public static Function lambdaFactory$(Set set, String str) {
        return new Queries86Function(set, str);
    }

    public Object apply(Object obj) throws Exception {
        return Helper.lambda$queries$86(this.arg$1, this.arg$2, (ProductRequest) obj);
    }
}
