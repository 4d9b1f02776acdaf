/*
 * Passes each Integer to a static CPVSecondStaticViewOptions method through one shared RxJava
 * Consumer that holds no state.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class TextColorOfCountOfRatingIntegerConsumer implements Consumer {
    private static final TextColorOfCountOfRatingIntegerConsumer instance = new TextColorOfCountOfRatingIntegerConsumer();

    private TextColorOfCountOfRatingIntegerConsumer() {
    }

    /**
     * Hands out the one instance built at class load.
     */
    public static Consumer create() {
        return instance;
    }

    @Override
    public void accept(final Object data) throws Exception {
        CPVSecondStaticViewOptions._lambda$textColorOfCountOfRating$34((Integer) data);
    }
}
