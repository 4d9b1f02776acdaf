/*
 * Maps each Throwable to the result of a static CPVSecondStaticViewOptions method, also passing
 * the options object given to create.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsTextColorOfGetAppBtnErrorMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsTextColorOfGetAppBtnErrorMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new CPVSecondStaticViewOptionsTextColorOfGetAppBtnErrorMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // Exceptions from the cast or the static method propagate out of apply, which declares
        // throws Exception.
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$25(options, (Throwable) data);
    }
}
