/*
 * Consumes each string result by calling NativePrepare._lambda$callJsMethods$28 with the captured
 * NativePrepare and the string. It returns nothing, so its only effect is that call.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsStringSecondConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsStringSecondConsumer(prepare);
    }

    /**
     * Fixed per consumer; separate lambdaFactory$ calls may bind different NativePrepare
     * instances.
     */
    private final NativePrepare prepare;

    private CallJsMethodsStringSecondConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare._lambda$callJsMethods$28(prepare, result);
    }
}
