/*
 * RxJava Consumer bound to one CPVSecondStaticViewOptions object: it casts each input to Throwable
 * and forwards it, with that object, to a static delegate. It returns nothing.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfHalfStarErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private ImageOfHalfStarErrorConsumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Every call allocates a separate instance, because the captured options can differ between
     * callers.
     */
    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfHalfStarErrorConsumer(options);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        CPVSecondStaticViewOptions._lambda$imageOfHalfStar$61(options, (Throwable) throwable);
    }
}
