/*
 * Adapts the static _lambda$backgroundColorOfGetAppBtn$63 helper into an RxJava Function that
 * takes a Map and returns the helper's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$64 implements Function {
    /**
     * One shared instance serves every caller, because no state is captured.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$64 instance = new CPVFirstStaticViewOptions$$Lambda$64();

    private CPVFirstStaticViewOptions$$Lambda$64() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundColorOfGetAppBtn$63((Map) obj);
    }
}
