/*
 * Adapts the static _lambda$durationTime$52 helper into an RxJava Consumer of Integer items and
 * holds no state of its own.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$53 implements Consumer {
    /**
     * One shared instance serves every caller, because the factory returns this same object each
     * time.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$53 instance = new CPVFirstStaticViewOptions$$Lambda$53();

    private CPVFirstStaticViewOptions$$Lambda$53() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPVFirstStaticViewOptions._lambda$durationTime$52((Integer) obj);
    }
}
