/*
 * Stateless RxJava Consumer that casts each input to byte[] and hands it to a static
 * CPVSecondStaticViewOptions method, producing no value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfHalfStarBytesConsumer implements Consumer {

    private static final ImageOfHalfStarBytesConsumer instance = new ImageOfHalfStarBytesConsumer();

    private ImageOfHalfStarBytesConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object bytes) throws Exception {
        // An input that is not a byte[] fails the cast with ClassCastException before the delegate
        // runs.
        CPVSecondStaticViewOptions._lambda$imageOfHalfStar$60((byte[]) bytes);
    }
}
