/*
 * RxJava Consumer bound to one CPVSecondStaticViewOptions object: each input is cast to Throwable
 * and forwarded, together with that object, to a static delegate. It returns nothing.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfEmptyStarErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private ImageOfEmptyStarErrorConsumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * A fresh instance per call keeps the captured options tied to the pipeline that requested it.
     */
    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfEmptyStarErrorConsumer(options);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        CPVSecondStaticViewOptions._lambda$imageOfEmptyStar$75(options, (Throwable) throwable);
    }
}
