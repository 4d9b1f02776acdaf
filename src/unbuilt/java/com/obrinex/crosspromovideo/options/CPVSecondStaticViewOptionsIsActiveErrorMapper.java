/*
 * Passes each Throwable, with one bound CPVSecondStaticViewOptions object, to a static method and
 * returns its result, as an RxJava Function.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsIsActiveErrorMapper implements Function {
    /**
     * Fixed at creation; every apply uses this same object.
     */
    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsIsActiveErrorMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        return new CPVSecondStaticViewOptionsIsActiveErrorMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$isActive$45(options, (Throwable) data);
    }
}
