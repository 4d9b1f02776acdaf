/*
 * Takes a raw List and passes it to NativePrepare._lambda$receiveJsCallback$13, with no return
 * value. It holds no state, so lambdaFactory$ returns one shared instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ReceiveJsCallbackListConsumer implements Consumer<List> {

    public static Consumer<List> lambdaFactory$() {
        return instance;
    }

    /**
     * Initialized with the class, so it already exists when lambdaFactory$ returns it.
     */
    private static final ReceiveJsCallbackListConsumer instance = new ReceiveJsCallbackListConsumer();

    private ReceiveJsCallbackListConsumer() {}

    @Override
    public void accept(List it) throws Exception {
        NativePrepare._lambda$receiveJsCallback$13(it);
    }
}
