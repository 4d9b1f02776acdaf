/*
 * Forwards each received Throwable, with a bound options object, to ratingLoadError. The Consumer
 * shape fits a subscriber's error callback.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsRatingLoadErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsRatingLoadErrorConsumer(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Consumer create(CPVSecondStaticViewOptions options) {

        // A fresh consumer per call, each with its own options reference.
        return new CPVSecondStaticViewOptionsRatingLoadErrorConsumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions.ratingLoadError(options, (Throwable) o);
    }

}
