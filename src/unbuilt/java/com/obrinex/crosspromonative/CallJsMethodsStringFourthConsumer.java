/*
 * Consumes each string result by passing it, along with the captured NativePrepare, to
 * NativePrepare._lambda$callJsMethods$34. lambdaFactory$ creates a new consumer on each call.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsStringFourthConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsStringFourthConsumer(prepare);
    }

    /**
     * Set once at construction and not checked for null; a null here is passed to NativePrepare
     * unchanged.
     */
    private final NativePrepare prepare;

    private CallJsMethodsStringFourthConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare._lambda$callJsMethods$34(prepare, result);
    }
}
