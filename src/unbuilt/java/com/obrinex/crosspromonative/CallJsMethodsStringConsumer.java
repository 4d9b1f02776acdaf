/*
 * Consumes each string result by handing it, together with the captured NativePrepare, to
 * NativePrepare._lambda$callJsMethods$22. Nothing is returned, so any effect happens inside that
 * call.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsStringConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsStringConsumer(prepare);
    }

    /**
     * Bound once by lambdaFactory$ through the private constructor and never changed.
     */
    private final NativePrepare prepare;

    private CallJsMethodsStringConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare._lambda$callJsMethods$22(prepare, result);
    }
}
