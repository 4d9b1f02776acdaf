/*
 * Consumes each string result by handing it, along with the captured NativePrepare, to
 * NativePrepare._lambda$callJsMethods$32. It produces no value of its own.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsStringThirdConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsStringThirdConsumer(prepare);
    }

    /**
     * Set once in the constructor with no null check; the same reference is used on every accept.
     */
    private final NativePrepare prepare;

    private CallJsMethodsStringThirdConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare._lambda$callJsMethods$32(prepare, result);
    }
}
