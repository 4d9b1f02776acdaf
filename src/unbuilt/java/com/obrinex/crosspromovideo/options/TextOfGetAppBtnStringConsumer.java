/*
 * Passes each String to a static CPVSecondStaticViewOptions method through one shared, stateless
 * RxJava Consumer.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextOfGetAppBtnStringConsumer implements Consumer {
    private static final TextOfGetAppBtnStringConsumer instance = new TextOfGetAppBtnStringConsumer();

    private TextOfGetAppBtnStringConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object data) throws Exception {
        // Non-String values throw ClassCastException before the method runs.
        CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$4((String) data);
    }
}
