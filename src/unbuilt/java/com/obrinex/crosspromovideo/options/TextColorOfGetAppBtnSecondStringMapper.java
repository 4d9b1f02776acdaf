/*
 * Returns, for each String, the result of a static CPVSecondStaticViewOptions method, through one
 * RxJava Function instance shared by all callers.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextColorOfGetAppBtnSecondStringMapper implements Function {
    private static final TextColorOfGetAppBtnSecondStringMapper instance = new TextColorOfGetAppBtnSecondStringMapper();

    private TextColorOfGetAppBtnSecondStringMapper() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // A null String passes the cast and reaches the static method.
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$23((String) data);
    }
}
