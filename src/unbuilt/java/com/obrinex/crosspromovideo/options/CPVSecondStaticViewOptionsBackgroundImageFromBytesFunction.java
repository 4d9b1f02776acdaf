/*
 * Binds one CPVSecondStaticViewOptions object into an RxJava Function that passes it, with each
 * emitted byte array, to backgroundImageFromBytes.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsBackgroundImageFromBytesFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsBackgroundImageFromBytesFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        // A new instance per call, because each one carries its own options reference.
        return new CPVSecondStaticViewOptionsBackgroundImageFromBytesFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CPVSecondStaticViewOptions.backgroundImageFromBytes(options, (byte[]) o);
    }

}
