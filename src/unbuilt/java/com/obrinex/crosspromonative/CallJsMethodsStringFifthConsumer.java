/*
 * Consumes each string by calling NativePrepare._lambda$callJsMethods$36 with the NativePrepare
 * captured when lambdaFactory$ built this consumer. Any exception from that call propagates out of
 * accept.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsStringFifthConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsStringFifthConsumer(prepare);
    }

    /**
     * Final, so all strings passed to this consumer reach the same NativePrepare.
     */
    private final NativePrepare prepare;

    private CallJsMethodsStringFifthConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String it) throws Exception {
        NativePrepare._lambda$callJsMethods$36(prepare, it);
    }
}
