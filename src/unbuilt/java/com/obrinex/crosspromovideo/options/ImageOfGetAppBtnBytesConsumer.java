/*
 * Stateless RxJava Consumer that casts each input to byte[] and passes it to a static
 * CPVSecondStaticViewOptions method, returning nothing.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfGetAppBtnBytesConsumer implements Consumer {

    private static final ImageOfGetAppBtnBytesConsumer instance = new ImageOfGetAppBtnBytesConsumer();

    private ImageOfGetAppBtnBytesConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object bytes) throws Exception {
        // A null input passes the cast unchanged and reaches the delegate as null.
        CPVSecondStaticViewOptions._lambda$imageOfGetAppBtn$53((byte[]) bytes);
    }
}
