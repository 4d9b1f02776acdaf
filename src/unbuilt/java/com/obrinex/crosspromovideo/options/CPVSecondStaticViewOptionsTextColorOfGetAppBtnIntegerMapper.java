/*
 * RxJava Function bound to one CPVSecondStaticViewOptions object that passes each Integer, with
 * that object, to a static method and returns what it returns.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsTextColorOfGetAppBtnIntegerMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsTextColorOfGetAppBtnIntegerMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new CPVSecondStaticViewOptionsTextColorOfGetAppBtnIntegerMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        // A null Integer passes the cast; what happens next depends on the static method.
        return CPVSecondStaticViewOptions._lambda$textColorOfGetAppBtn$24(options, (Integer) data);
    }
}
