/*
 * Adapts the static _lambda$backgroundColorOfGetAppBtn$64 helper into an RxJava Function that
 * takes a String and returns the helper's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$65 implements Function {
    /**
     * One shared instance serves every caller, because no state is captured.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$65 instance = new CPVFirstStaticViewOptions$$Lambda$65();

    private CPVFirstStaticViewOptions$$Lambda$65() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundColorOfGetAppBtn$64((String) obj);
    }
}
