/*
 * Holds one CPVFirstStaticViewOptions and acts as an RxJava Consumer that passes each error to the
 * static _lambda$icon$47 helper with that instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$48 implements Consumer {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$48(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    /**
     * Each call builds a new wrapper bound to the options object it is given.
     */
    public static Consumer lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$48(options);
    }

    public void accept(Object obj) throws Exception {
        CPVFirstStaticViewOptions._lambda$icon$47(this.arg$1, (Throwable) obj);
    }
}
