/*
 * Stateless RxJava Consumer that casts each input to byte[] and hands it to a static
 * CPVSecondStaticViewOptions method. It produces no value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfEmptyStarBytesConsumer implements Consumer {

    private static final ImageOfEmptyStarBytesConsumer instance = new ImageOfEmptyStarBytesConsumer();

    private ImageOfEmptyStarBytesConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object bytes) throws Exception {
        // A null input passes the cast and reaches the delegate as null.
        CPVSecondStaticViewOptions._lambda$imageOfEmptyStar$74((byte[]) bytes);
    }
}
