/*
 * RxJava Consumer bound to one CPVSecondStaticViewOptions object: each input is cast to Throwable
 * and handed, together with that object, to a static delegate. It yields no value.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Consumer;

final class ImageOfFullStarErrorConsumer implements Consumer {

    private final CPVSecondStaticViewOptions options;

    private ImageOfFullStarErrorConsumer(CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    /**
     * Every call builds a separate instance, because the captured options can differ between
     * callers.
     */
    public static Consumer lambdaFactory$(CPVSecondStaticViewOptions options) {
        return new ImageOfFullStarErrorConsumer(options);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        CPVSecondStaticViewOptions._lambda$imageOfFullStar$68(options, (Throwable) throwable);
    }
}
