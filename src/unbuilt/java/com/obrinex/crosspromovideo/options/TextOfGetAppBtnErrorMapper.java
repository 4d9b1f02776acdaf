/*
 * An RxJava Function that maps each Throwable, plus the CPVSecondStaticViewOptions object given to
 * create, to a static method's result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class TextOfGetAppBtnErrorMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private TextOfGetAppBtnErrorMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        // Each call builds a new instance around the given options object.
        return new TextOfGetAppBtnErrorMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$textOfGetAppBtn$3(options, (Throwable) data);
    }
}
