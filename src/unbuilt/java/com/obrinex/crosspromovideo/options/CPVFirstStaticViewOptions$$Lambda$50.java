/*
 * Adapts the static _lambda$durationTime$49 helper into an RxJava Function that takes a Map and
 * returns the helper's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

import java.util.Map;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$50 implements Function {
    /**
     * One shared instance serves every caller, because no state is captured.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$50 instance = new CPVFirstStaticViewOptions$$Lambda$50();

    private CPVFirstStaticViewOptions$$Lambda$50() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$durationTime$49((Map) obj);
    }
}
