/*
 * Adapts the static _lambda$durationTime$48 helper into an RxJava Predicate over Map items, and
 * the helper's boolean decides which items pass.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$49 implements Predicate {
    /**
     * One shared instance serves every caller, because no state is captured.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$49 instance = new CPVFirstStaticViewOptions$$Lambda$49();

    private CPVFirstStaticViewOptions$$Lambda$49() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$durationTime$48((Map) obj);
    }
}
