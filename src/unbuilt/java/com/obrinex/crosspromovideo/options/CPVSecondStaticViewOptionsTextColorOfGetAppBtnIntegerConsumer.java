/*
 * Feeds each Integer from an RxJava stream to a static CPVSecondStaticViewOptions method through
 * one shared, stateless Consumer.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsTextColorOfGetAppBtnIntegerConsumer implements Consumer {
    private static final CPVSecondStaticViewOptionsTextColorOfGetAppBtnIntegerConsumer instance = new CPVSecondStaticViewOptionsTextColorOfGetAppBtnIntegerConsumer();

    private CPVSecondStaticViewOptionsTextColorOfGetAppBtnIntegerConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object data) throws Exception {
        // Values of any other type, such as Long, fail this cast with ClassCastException.
        CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$26((Integer) data);
    }
}
