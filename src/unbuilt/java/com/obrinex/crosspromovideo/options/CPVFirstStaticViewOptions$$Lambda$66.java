/*
 * Adapts the static _lambda$backgroundColorOfGetAppBtn$65 helper into an RxJava Function that
 * takes a String and returns the helper's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$66 implements Function {
    /**
     * One shared instance serves every caller, because no state is captured.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$66 instance = new CPVFirstStaticViewOptions$$Lambda$66();

    private CPVFirstStaticViewOptions$$Lambda$66() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundColorOfGetAppBtn$65((String) obj);
    }
}
