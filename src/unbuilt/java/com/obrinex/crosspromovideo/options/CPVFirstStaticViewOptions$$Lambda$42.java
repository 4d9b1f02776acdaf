/*
 * Adapts the static _lambda$icon$41 helper into an RxJava Predicate over Map items, and the
 * helper's boolean decides whether each item passes.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$42 implements Predicate {
    /**
     * One shared instance serves every caller, because no state is captured.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$42 instance = new CPVFirstStaticViewOptions$$Lambda$42();

    private CPVFirstStaticViewOptions$$Lambda$42() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$icon$41((Map) obj);
    }
}
