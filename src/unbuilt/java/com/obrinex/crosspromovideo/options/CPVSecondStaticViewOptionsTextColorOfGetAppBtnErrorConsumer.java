/*
 * Packs one CPVSecondStaticViewOptions object into an RxJava Consumer that forwards each
 * Throwable, with that object, to a static method of that class.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsTextColorOfGetAppBtnErrorConsumer implements Consumer {
    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsTextColorOfGetAppBtnErrorConsumer(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer create(final CPVSecondStaticViewOptions options) {
        // Allocated per call because each instance carries its own options object.
        return new CPVSecondStaticViewOptionsTextColorOfGetAppBtnErrorConsumer(options);
    }

    @Override
    public void accept(final Object data) throws Exception {
        CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$27(options, (Throwable) data);
    }
}
