/*
 * Adapts a static NativePurchaseExtras handler to RxJava's Consumer, treating each emitted value
 * as an Observable.
 */
package com.obrinex.crosspromonative.options;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

final class InappsDidUpdateConsumer implements Consumer {

    /**
     * Holds no state, so lambdaFactory$ returns this one instance to every caller.
     */
    private static final InappsDidUpdateConsumer instance = new InappsDidUpdateConsumer();
    private InappsDidUpdateConsumer() { }
    public static Consumer lambdaFactory$() { return instance; }

    /**
     * The cast throws ClassCastException for values that are not Observables.
     */
    public void accept(Object value) throws Exception {
        NativePurchaseExtras._lambda$inappsDidUpdate$88((Observable) value);
    }

}
