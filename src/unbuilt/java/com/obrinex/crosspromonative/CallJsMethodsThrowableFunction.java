/*
 * Maps a Throwable to whatever NativePrepare._lambda$callJsMethods$43 returns for it. The function
 * has no fields, so lambdaFactory$ returns one shared instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class CallJsMethodsThrowableFunction implements Function<Throwable, Object> {

    public static Function<Throwable, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * The only instance, because the constructor is private; it is ready before lambdaFactory$
     * first runs.
     */
    private static final CallJsMethodsThrowableFunction instance = new CallJsMethodsThrowableFunction();

    private CallJsMethodsThrowableFunction() {}

    @Override
    public Object apply(Throwable x) throws Exception {
        return NativePrepare._lambda$callJsMethods$43(x);
    }
}
