/*
 * Adapts the static _lambda$imageOfGetAppBtn$39 helper into an RxJava Consumer of byte arrays and
 * holds no state of its own.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$40 implements Consumer {
    /**
     * One shared instance serves every caller, because the factory returns this same object on
     * each call.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$40 instance = new CPVFirstStaticViewOptions$$Lambda$40();

    private CPVFirstStaticViewOptions$$Lambda$40() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$39((byte[]) obj);
    }
}
