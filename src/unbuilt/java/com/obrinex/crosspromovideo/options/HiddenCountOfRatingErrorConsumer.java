/*
 * Forwards each Throwable, with the CPVSecondStaticViewOptions object passed to create, to a
 * static method of that class as an RxJava Consumer.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class HiddenCountOfRatingErrorConsumer implements Consumer {
    private final CPVSecondStaticViewOptions options;

    private HiddenCountOfRatingErrorConsumer(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Consumer create(final CPVSecondStaticViewOptions options) {
        return new HiddenCountOfRatingErrorConsumer(options);
    }

    @Override
    public void accept(final Object data) throws Exception {
        // Only Throwable values pass this cast; others throw ClassCastException.
        CPVSecondStaticViewOptions._lambda$hiddenCountOfRating$41(options, (Throwable) data);
    }
}
