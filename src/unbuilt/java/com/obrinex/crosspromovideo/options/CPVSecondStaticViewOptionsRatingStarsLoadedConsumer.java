/*
 * Stateless RxJava Consumer that passes each Double item to the static ratingStarsLoaded method.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class CPVSecondStaticViewOptionsRatingStarsLoadedConsumer implements Consumer {

    private static final CPVSecondStaticViewOptionsRatingStarsLoadedConsumer instance =
            new CPVSecondStaticViewOptionsRatingStarsLoadedConsumer();

    private CPVSecondStaticViewOptionsRatingStarsLoadedConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(Object o) throws Exception {
        // An Integer or Float item throws ClassCastException, since boxed values are not widened.
        CPVSecondStaticViewOptions.ratingStarsLoaded((Double) o);
    }

}
