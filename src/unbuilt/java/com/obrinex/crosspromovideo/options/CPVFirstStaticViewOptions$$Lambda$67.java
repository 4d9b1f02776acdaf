/*
 * Holds one CPVFirstStaticViewOptions and acts as an RxJava Function that maps an Integer through
 * the static _lambda$backgroundColorOfGetAppBtn$66 helper together with that instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$67 implements Function {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$67(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    public static Function lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$67(options);
    }

    /**
     * An item that is not an Integer fails the cast with ClassCastException before the helper
     * runs.
     */
    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundColorOfGetAppBtn$66(this.arg$1, (Integer) obj);
    }
}
