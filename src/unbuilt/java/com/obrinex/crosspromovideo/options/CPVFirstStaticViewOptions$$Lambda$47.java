/*
 * Adapts the static _lambda$icon$46 helper into an RxJava Consumer of byte arrays and holds no
 * state of its own.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$47 implements Consumer {
    /**
     * One shared instance serves every caller, because the factory returns this same object each
     * time.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$47 instance = new CPVFirstStaticViewOptions$$Lambda$47();

    private CPVFirstStaticViewOptions$$Lambda$47() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPVFirstStaticViewOptions._lambda$icon$46((byte[]) obj);
    }
}
