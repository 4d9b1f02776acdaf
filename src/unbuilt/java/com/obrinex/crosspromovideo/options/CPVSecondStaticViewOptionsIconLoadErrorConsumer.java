/*
 * Passes each received Throwable, together with a bound options object, to iconLoadError. The
 * Consumer shape fits a subscriber's error callback.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsIconLoadErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsIconLoadErrorConsumer(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Consumer create(CPVSecondStaticViewOptions options) {

        // Each call gives a new consumer holding its own options reference.
        return new CPVSecondStaticViewOptionsIconLoadErrorConsumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions.iconLoadError(options, (Throwable) o);
    }

}
