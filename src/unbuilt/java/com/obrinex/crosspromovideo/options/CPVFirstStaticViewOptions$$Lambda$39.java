/*
 * Wraps one CPVFirstStaticViewOptions as an RxJava Function that passes an error to the static
 * _lambda$imageOfGetAppBtn$38 helper and returns whatever that helper returns.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$39 implements Function {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$39(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$39(options);
    }

    /**
     * The item is cast to Throwable, so an item of any other type throws ClassCastException before
     * the helper runs.
     */
    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$38(this.arg$1, (Throwable) obj);
    }
}
