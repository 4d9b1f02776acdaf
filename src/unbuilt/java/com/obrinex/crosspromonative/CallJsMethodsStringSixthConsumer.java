/*
 * Consumes each string by calling NativePrepare._lambda$callJsMethods$37 with the captured
 * NativePrepare. lambdaFactory$ builds a new consumer on each call.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsStringSixthConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsStringSixthConsumer(prepare);
    }

    /**
     * Final, so this consumer always acts on the instance it was created with.
     */
    private final NativePrepare prepare;

    private CallJsMethodsStringSixthConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String it) throws Exception {
        NativePrepare._lambda$callJsMethods$37(prepare, it);
    }
}
