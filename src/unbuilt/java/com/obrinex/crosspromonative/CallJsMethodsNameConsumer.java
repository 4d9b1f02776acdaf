/*
 * Consumes strings and returns nothing. Each accepted name goes to
 * NativePrepare._lambda$callJsMethods$24 together with the NativePrepare that lambdaFactory$
 * captured, so the effect happens inside that call.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

final class CallJsMethodsNameConsumer implements Consumer<String> {

    public static Consumer<String> lambdaFactory$(NativePrepare prepare) {
        return new CallJsMethodsNameConsumer(prepare);
    }

    /**
     * Fixed at construction, so every accept call on this wrapper acts on the same NativePrepare.
     */
    private final NativePrepare prepare;

    private CallJsMethodsNameConsumer(NativePrepare prepare) {
        this.prepare = prepare;
    }

    @Override
    public void accept(String name) throws Exception {
        NativePrepare._lambda$callJsMethods$24(prepare, name);
    }
}
