/*
 * Wraps a static CPVFirstStaticViewOptions handler as an RxJava Consumer of Throwable, forwarding
 * each error together with the options instance bound when the wrapper was built.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVFirstStaticViewOptions$$Lambda$70 implements Consumer {
    private final CPVFirstStaticViewOptions options;

    private CPVFirstStaticViewOptions$$Lambda$70(CPVFirstStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVFirstStaticViewOptions options) {
        // Each call creates a new wrapper, because the bound options can differ per caller.
        return new CPVFirstStaticViewOptions$$Lambda$70(options);
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColorOfGetAppBtn$69(CPVFirstStaticViewOptions, Throwable)
     */
    @Override
    public void accept(Object t) throws Exception {
        CPVFirstStaticViewOptions._lambda$backgroundColorOfGetAppBtn$69(
                options,
                (Throwable) t
        );
    }
}
