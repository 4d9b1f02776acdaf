/*
 * Takes each data string and passes it to NativePrepare._lambda$receiveJsCallback$1. It has no
 * fields, so every lambdaFactory$ call returns the same instance.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class ReceiveJsCallbackStringConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$() {
        return instance;
    }

    /**
     * Built once, before any factory call can read it, and never replaced because the field is
     * final.
     */
    private static final ReceiveJsCallbackStringConsumer instance = new ReceiveJsCallbackStringConsumer();

    private ReceiveJsCallbackStringConsumer() {}

    @Override
    public void accept(String data) throws Exception {
        NativePrepare._lambda$receiveJsCallback$1(data);
    }
}
