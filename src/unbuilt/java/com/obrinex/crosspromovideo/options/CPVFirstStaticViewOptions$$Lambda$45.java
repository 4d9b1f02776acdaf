/*
 * Holds one CPVFirstStaticViewOptions and acts as an RxJava Function that maps a byte array
 * through the static _lambda$icon$44 helper together with that instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$45 implements Function {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$45(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    /**
     * Each call builds a new wrapper bound to the options object it is given.
     */
    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$45(options);
    }

    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$icon$44(this.arg$1, (byte[]) obj);
    }
}
