/*
 * Maps a string to whatever NativePrepare._lambda$callJsMethods$39 returns for it. Nothing is
 * captured, so lambdaFactory$ returns one shared instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class CallJsMethodsStringFunction implements Function<String, Object> {

    public static Function<String, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * Initialized with the class, before lambdaFactory$ can run, so the factory never returns
     * null.
     */
    private static final CallJsMethodsStringFunction instance = new CallJsMethodsStringFunction();

    private CallJsMethodsStringFunction() {}

    @Override
    public Object apply(String string) throws Exception {
        return NativePrepare._lambda$callJsMethods$39(string);
    }
}
