/*
 * Maps each Boolean plus a bound CPVSecondStaticViewOptions object to a static method's result, as
 * an RxJava Function.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class HiddenCountOfRatingBooleanMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private HiddenCountOfRatingBooleanMapper(final CPVSecondStaticViewOptions options) {
        // Holding this reference keeps the options object reachable while the mapper is.
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new HiddenCountOfRatingBooleanMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$hiddenCountOfRating$38(options, (Boolean) data);
    }
}
