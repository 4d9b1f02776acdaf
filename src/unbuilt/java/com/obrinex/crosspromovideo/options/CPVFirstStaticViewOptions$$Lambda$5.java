/*
 * Adapts the static _lambda$textOfGetAppBtn$4 helper into an RxJava Consumer of String items and
 * holds no state of its own.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$5 implements Consumer {
    /**
     * One shared instance serves every caller, because the factory returns it on every call.
     */
    private static final CPVFirstStaticViewOptions$$Lambda$5 instance = new CPVFirstStaticViewOptions$$Lambda$5();

    private CPVFirstStaticViewOptions$$Lambda$5() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        CPVFirstStaticViewOptions._lambda$textOfGetAppBtn$4((String) obj);
    }
}
