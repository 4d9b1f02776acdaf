/*
 * Wraps a static CPVFirstStaticViewOptions error handler as an RxJava Consumer, passing each
 * Throwable along with the options instance bound when lambdaFactory$ ran.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVFirstStaticViewOptions$$Lambda$78 implements Consumer {
    private final CPVFirstStaticViewOptions options;

    private CPVFirstStaticViewOptions$$Lambda$78(CPVFirstStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer lambdaFactory$(CPVFirstStaticViewOptions options) {
        return new CPVFirstStaticViewOptions$$Lambda$78(options);
    }

    /**
     * @see CPVFirstStaticViewOptions#_lambda$backgroundColor$77(CPVFirstStaticViewOptions, Throwable)
     */
    @Override
    public void accept(Object o) throws Exception {
        // Because accept declares Exception, anything the handler throws propagates to the RxJava
        // caller.
        CPVFirstStaticViewOptions._lambda$backgroundColor$77(
                options,
                (Throwable) o
        );
    }
}
