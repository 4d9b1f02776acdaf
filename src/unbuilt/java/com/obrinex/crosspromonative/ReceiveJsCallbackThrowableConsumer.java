/*
 * Takes a Throwable and passes it to NativePrepare._lambda$receiveJsCallback$11, with no return
 * value. It holds no state, so lambdaFactory$ returns one shared instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class ReceiveJsCallbackThrowableConsumer implements Consumer<Throwable> {

    public static Consumer<Throwable> lambdaFactory$() {
        return instance;
    }

    /**
     * Created during class initialization, so lambdaFactory$ never returns null.
     */
    private static final ReceiveJsCallbackThrowableConsumer instance = new ReceiveJsCallbackThrowableConsumer();

    private ReceiveJsCallbackThrowableConsumer() {}

    @Override
    public void accept(Throwable x) throws Exception {
        NativePrepare._lambda$receiveJsCallback$11(x);
    }
}
