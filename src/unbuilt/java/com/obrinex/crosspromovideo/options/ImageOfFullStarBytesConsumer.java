/*
 * Stateless RxJava Consumer that casts each input to byte[] and passes it to a static
 * CPVSecondStaticViewOptions method, producing no value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfFullStarBytesConsumer implements Consumer {

    private static final ImageOfFullStarBytesConsumer instance = new ImageOfFullStarBytesConsumer();

    private ImageOfFullStarBytesConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object bytes) throws Exception {
        // A non-byte[] input fails the cast with ClassCastException before the delegate is called.
        CPVSecondStaticViewOptions._lambda$imageOfFullStar$67((byte[]) bytes);
    }
}
