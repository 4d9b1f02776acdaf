/*
 * Takes each string result and passes it to NativePrepare._lambda$receiveJsCallback$14. It holds
 * no state, so a single shared instance serves every caller.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class ReceiveJsCallbackResultConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$() {
        return instance;
    }

    /**
     * The private constructor keeps this the only instance, and it can be shared because it has no
     * fields.
     */
    private static final ReceiveJsCallbackResultConsumer instance = new ReceiveJsCallbackResultConsumer();

    private ReceiveJsCallbackResultConsumer() {}

    @Override
    public void accept(String result) throws Exception {
        NativePrepare._lambda$receiveJsCallback$14(result);
    }
}
