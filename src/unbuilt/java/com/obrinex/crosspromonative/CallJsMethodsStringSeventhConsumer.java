/*
 * Consumes each string result by forwarding it, together with the NativePrepare captured at
 * creation, to NativePrepare._lambda$callJsMethods$38. Any exception thrown there propagates out
 * of accept.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsStringSeventhConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsStringSeventhConsumer(prepare);
    }

    /**
     * Bound by the private constructor, which only lambdaFactory$ calls.
     */
    private final NativePrepare prepare;

    private CallJsMethodsStringSeventhConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String result) throws Exception {
        NativePrepare._lambda$callJsMethods$38(prepare, result);
    }
}
