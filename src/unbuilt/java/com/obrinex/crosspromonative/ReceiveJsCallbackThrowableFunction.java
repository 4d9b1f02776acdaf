/*
 * Maps a Throwable to whatever NativePrepare._lambda$receiveJsCallback$12 returns for it. Any
 * exception from that call propagates out of apply, and a single stateless instance is shared.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Function;

final class ReceiveJsCallbackThrowableFunction implements Function<Throwable, Object> {

    public static Function<Throwable, Object> lambdaFactory$() {
        return instance;
    }

    /**
     * The only instance, because the constructor is private; it is ready before the first
     * lambdaFactory$ call.
     */
    private static final ReceiveJsCallbackThrowableFunction instance = new ReceiveJsCallbackThrowableFunction();

    private ReceiveJsCallbackThrowableFunction() {}

    @Override
    public Object apply(Throwable x) throws Exception {
        return NativePrepare._lambda$receiveJsCallback$12(x);
    }
}
