/*
 * Forwards each Boolean to a static CPVSecondStaticViewOptions method through a single shared
 * RxJava Consumer with no state.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class HiddenCountOfRatingBooleanConsumer implements Consumer {
    private static final HiddenCountOfRatingBooleanConsumer instance = new HiddenCountOfRatingBooleanConsumer();

    private HiddenCountOfRatingBooleanConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object data) throws Exception {
        // A non-Boolean input throws ClassCastException here.
        CPVSecondStaticViewOptions._lambda$hiddenCountOfRating$40((Boolean) data);
    }
}
