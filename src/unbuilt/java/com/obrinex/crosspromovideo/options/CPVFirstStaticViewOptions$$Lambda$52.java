/*
 * Holds one CPVFirstStaticViewOptions and acts as an RxJava Function that turns an error into the
 * result of the static _lambda$durationTime$51 helper.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$52 implements Function {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$52(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$52(options);
    }

    /**
     * The item is cast to Throwable, so an item of any other type throws ClassCastException.
     */
    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$durationTime$51(this.arg$1, (Throwable) obj);
    }
}
