/*
 * Exposes a static CPVFirstStaticViewOptions handler as an RxJava Consumer of Integer values; it
 * captures no state, so one shared instance serves every caller.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVFirstStaticViewOptions$$Lambda$69 implements Consumer {

    private static final CPVFirstStaticViewOptions$$Lambda$69 instance
            = new CPVFirstStaticViewOptions$$Lambda$69();

    private CPVFirstStaticViewOptions$$Lambda$69() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColorOfGetAppBtn$68(Integer)
     */
    @Override
    public void accept(Object t) throws Exception {
        // A non-Integer element makes this cast throw ClassCastException.
        CPVFirstStaticViewOptions._lambda$backgroundColorOfGetAppBtn$68(
                (Integer) t
        );
    }
}
