/*
 * Holds one CPVFirstStaticViewOptions and acts as an RxJava Consumer that hands each byte array to
 * the static _lambda$backgroundImage$58 helper with that instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$59 implements Consumer {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$59(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    /**
     * Each call builds a new wrapper bound to the options object it is given.
     */
    public static Consumer lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$59(options);
    }

    public void accept(Object obj) throws Exception {
        CPVFirstStaticViewOptions._lambda$backgroundImage$58(this.arg$1, (byte[]) obj);
    }
}
