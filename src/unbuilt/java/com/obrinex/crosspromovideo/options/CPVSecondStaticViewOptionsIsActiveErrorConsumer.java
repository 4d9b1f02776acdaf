/*
 * Wraps one CPVSecondStaticViewOptions object into an RxJava Consumer that hands each Throwable,
 * with that object, to a static handler.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsIsActiveErrorConsumer implements Consumer {
    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsIsActiveErrorConsumer(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer create(final CPVSecondStaticViewOptions options) {
        return new CPVSecondStaticViewOptionsIsActiveErrorConsumer(options);
    }

    @Override
    public void accept(final Object data) throws Exception {
        // A non-Throwable value fails this cast with ClassCastException; the handler returns
        // nothing.
        CPVSecondStaticViewOptions._lambda$isActive$47(options, (Throwable) data);
    }
}
