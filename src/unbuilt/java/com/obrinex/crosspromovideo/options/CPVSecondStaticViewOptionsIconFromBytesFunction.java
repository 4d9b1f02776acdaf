/*
 * Forwards each emitted byte array, together with one bound CPVSecondStaticViewOptions object, to
 * iconFromBytes as an RxJava Function.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Function;

final class CPVSecondStaticViewOptionsIconFromBytesFunction implements Function {

    private final CPVSecondStaticViewOptions options;

    private CPVSecondStaticViewOptionsIconFromBytesFunction(CPVSecondStaticViewOptions options) {

        this.options = options;
    }

    public static Function create(CPVSecondStaticViewOptions options) {

        return new CPVSecondStaticViewOptionsIconFromBytesFunction(options);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // An item of any other type fails the byte[] cast with ClassCastException.
        return CPVSecondStaticViewOptions.iconFromBytes(options, (byte[]) o);
    }

}
