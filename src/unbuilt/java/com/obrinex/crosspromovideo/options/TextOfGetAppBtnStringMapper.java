/*
 * Maps each String, with the bound CPVSecondStaticViewOptions object, to a static method's result,
 * packaged as an RxJava Function.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextOfGetAppBtnStringMapper implements Function {
    /**
     * Fixed at construction; every apply passes this same object.
     */
    private final CPVSecondStaticViewOptions options;

    private TextOfGetAppBtnStringMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new TextOfGetAppBtnStringMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$2(options, (String) data);
    }
}
