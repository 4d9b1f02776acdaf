/*
 * Maps each String to the result of a static CPVSecondStaticViewOptions method using one eagerly
 * built, stateless RxJava Function.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsTextColorOfGetAppBtnStringMapper implements Function {
    private static final CPVSecondStaticViewOptionsTextColorOfGetAppBtnStringMapper instance = new CPVSecondStaticViewOptionsTextColorOfGetAppBtnStringMapper();

    private CPVSecondStaticViewOptionsTextColorOfGetAppBtnStringMapper() {
    }

    public static Function create() {
        // Returns the same object on every call, so create never allocates.
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$22((String) data);
    }
}
