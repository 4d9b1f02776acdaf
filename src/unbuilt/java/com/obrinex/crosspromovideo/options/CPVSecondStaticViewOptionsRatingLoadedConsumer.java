/*
 * Stateless RxJava Consumer that passes each Integer item to the static ratingLoaded method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsRatingLoadedConsumer implements Consumer {

    private static final CPVSecondStaticViewOptionsRatingLoadedConsumer instance =
            new CPVSecondStaticViewOptionsRatingLoadedConsumer();

    private CPVSecondStaticViewOptionsRatingLoadedConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Only a boxed Integer passes; a Long or Double item throws ClassCastException.
        CPVSecondStaticViewOptions.ratingLoaded((Integer) o);
    }

}
