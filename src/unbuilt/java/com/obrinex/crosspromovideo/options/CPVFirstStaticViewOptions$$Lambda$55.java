/*
 * Adapts the static _lambda$backgroundImage$54 helper into an RxJava Predicate over Map items, and
 * the helper's boolean decides which items pass.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$55 implements Predicate {
    /**
     * One shared instance serves every caller, because no state is captured.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$55 instance = new CPVFirstStaticViewOptions$$Lambda$55();

    private CPVFirstStaticViewOptions$$Lambda$55() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    public boolean test(Object obj) throws Exception {
        return CPVFirstStaticViewOptions._lambda$backgroundImage$54((Map) obj);
    }
}
