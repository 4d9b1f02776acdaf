/*
 * An RxJava Consumer that hands each Throwable, with the CPVSecondStaticViewOptions object given
 * to create, to a static method of that class.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfCountOfRatingErrorConsumer implements Consumer {
    private final CPVSecondStaticViewOptions options;

    private TextColorOfCountOfRatingErrorConsumer(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer create(final CPVSecondStaticViewOptions options) {
        return new TextColorOfCountOfRatingErrorConsumer(options);
    }

    @Override
    public void accept(final Object data) throws Exception {
        // Exceptions from the cast or the static method propagate, as accept declares throws
        // Exception.
        CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$35(options, (Throwable) data);
    }
}
