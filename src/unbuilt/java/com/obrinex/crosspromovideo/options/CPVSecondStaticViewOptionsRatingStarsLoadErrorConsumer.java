/*
 * Passes each received Throwable, with a bound options object, to ratingStarsLoadError. The
 * Consumer shape fits a subscriber's error callback.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsRatingStarsLoadErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsRatingStarsLoadErrorConsumer(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Consumer create(CPVSecondStaticViewOptions options) {

        // A new consumer per call, because each holds its own options.
        return new CPVSecondStaticViewOptionsRatingStarsLoadErrorConsumer(options);
    }

    @Override
    public void accept(Object o) throws Exception {
        CPVSecondStaticViewOptions.ratingStarsLoadError(options, (Throwable) o);
    }

}
