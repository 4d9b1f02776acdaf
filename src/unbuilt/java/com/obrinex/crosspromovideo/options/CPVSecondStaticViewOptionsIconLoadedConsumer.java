/*
 * Stateless RxJava Consumer that passes each loaded byte array to the static iconLoaded method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsIconLoadedConsumer implements Consumer {

    private static final CPVSecondStaticViewOptionsIconLoadedConsumer instance =
            new CPVSecondStaticViewOptionsIconLoadedConsumer();

    private CPVSecondStaticViewOptionsIconLoadedConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A non-byte[] item throws ClassCastException out of accept.
        CPVSecondStaticViewOptions.iconLoaded((byte[]) o);
    }

}
