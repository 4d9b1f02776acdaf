/*
 * Holds one CPVFirstStaticViewOptions and acts as an RxJava Function that maps an Integer through
 * the static _lambda$durationTime$50 helper together with that instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$51 implements Function {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$51(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$51(options);
    }

    /**
     * An item that is not an Integer fails the cast with ClassCastException.
     */
    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$durationTime$50(this.arg$1, (Integer) obj);
    }
}
