/*
 * Takes a Throwable and passes it to NativePrepare._lambda$callJsMethods$42, with no return value.
 * It holds no state, so one shared instance serves every caller.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsThrowableConsumer implements Consumer<Throwable> {

    public static Consumer<Throwable> lambdaFactory$() {
        return instance;
    }

    /**
     * Created during class initialization and returned by every lambdaFactory$ call.
     */
    private static final CallJsMethodsThrowableConsumer instance = new CallJsMethodsThrowableConsumer();

    private CallJsMethodsThrowableConsumer() {}

    @Override
    public void accept(Throwable x) throws Exception {
        NativePrepare._lambda$callJsMethods$42(x);
    }
}
