/*
 * Binds one CPVSecondStaticViewOptions object into an RxJava Function that passes each Boolean,
 * with that object, to a static mapping method and returns its result.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsIsActiveBooleanMapper implements Function {
    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsIsActiveBooleanMapper(final CPVSecondStaticViewOptions options) {
        this.options = options;
    }

    public static Function create(final CPVSecondStaticViewOptions options) {
        // A new instance per call keeps each options object's mapper separate.
        return new CPVSecondStaticViewOptionsIsActiveBooleanMapper(options);
    }

    @Override
    public Object apply(final Object data) throws Exception {
        return CPVSecondStaticViewOptions._lambda$isActive$44(options, (Boolean) data);
    }
}
