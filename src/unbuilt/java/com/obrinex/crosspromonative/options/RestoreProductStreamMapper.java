/*
 * RxJava Function that maps a PublishSubject to the result of a static NativePurchaseExtras
 * method, which also receives the extras object this adapter was built with.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class RestoreProductStreamMapper implements Function {

    private final NativePurchaseExtras extras;
    private RestoreProductStreamMapper(NativePurchaseExtras extras) { this.extras = extras; }
    /**
     * Builds a new adapter per call so that each adapter keeps its own extras reference.
     */
    public static Function lambdaFactory$(NativePurchaseExtras extras) { return new RestoreProductStreamMapper(extras); }

    /**
     * The input must be a PublishSubject; any other type throws ClassCastException.
     */
    public Object apply(Object value) throws Exception {
        return NativePurchaseExtras._lambda$restoreProduct$8(this.extras, (PublishSubject) value);
    }

}
