/*
 * Holds one CPVFirstStaticViewOptions and acts as an RxJava Consumer that hands each error to the
 * static _lambda$imageOfGetAppBtn$40 helper along with that instance.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CPVFirstStaticViewOptions$$Lambda$41 implements Consumer {
    private final CPVFirstStaticViewOptions arg$1;

    private CPVFirstStaticViewOptions$$Lambda$41(CPVFirstStaticViewOptions options) {
        this.arg$1 = options;
    }

    /**
     * Each call builds a new wrapper bound to the options object it is given.
     */
    public static Consumer lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$41(options);
    }

    public void accept(Object obj) throws Exception {
        CPVFirstStaticViewOptions._lambda$imageOfGetAppBtn$40(this.arg$1, (Throwable) obj);
    }
}
